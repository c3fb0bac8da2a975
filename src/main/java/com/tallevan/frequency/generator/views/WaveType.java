/*
 * Lists the wave shapes and maps each one to its icon and label resource. TRIANGLE has no case in
 * either method, so it falls through to the sine icon and label, as WaveFormView also draws it as
 * sine.
 */
package com.tallevan.frequency.generator.views;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public enum WaveType {
    SINE,
    SQUARE,
    SAWTOOTH,
    TRIANGLE;

    public static int getIconResource(WaveType waveType) {
        switch (waveType){
            case SINE: return R.drawable.ic_sine_wave;
            case SQUARE: return R.drawable.ic_square_wave;
            case SAWTOOTH: return R.drawable.ic_sawtooth_wave;
        }
        return R.drawable.ic_sine_wave;
    }
    public static int getLabelResource(WaveType waveType) {
        switch (waveType){
            case SINE: return R.string.sine_wave;
            case SQUARE: return R.string.square_wave;
            case SAWTOOTH: return R.string.sawtooth_wave;
        }
        return R.string.sine_wave;
    }
}
