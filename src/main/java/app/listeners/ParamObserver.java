/*
 * LiveData observer that applies one oscillator setting, chosen by the mode given at construction,
 * to the fragment's SweepTonePlayer: 0 sets frequency, 1 volume, 2 starts or stops, and any other
 * mode sets the wave type. Values arrive untyped and are cast to the type each mode expects, so an
 * observer must only be attached to LiveData of the matching type.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.audio.SweepTonePlayer;
import com.tallevan.frequency.generator.views.WaveType;

import java.util.Objects;

public final class ParamObserver implements Observer {
    public final OscillatorFragment fragment;
    public final int mode;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Float value = (Float) obj;
                fragment.oscillator.frequency = value.floatValue();
                return;
            case 1:
                Float value2 = (Float) obj;
                fragment.oscillator.setVolume(value2.floatValue());
                return;
            case 2:
                Boolean isPlaying = (Boolean) obj;
                Objects.requireNonNull(fragment);
                // A null playing value is ignored and leaves the player as it is.
                if (isPlaying != null) {
                    boolean booleanValue = isPlaying.booleanValue();
                    SweepTonePlayer sweepTonePlayer = fragment.oscillator;
                    if (booleanValue) {
                        sweepTonePlayer.start();
                        return;
                    } else {
                        sweepTonePlayer.stop();
                        return;
                    }
                } else {
                    return;
                }
            default:
                WaveType waveType = (WaveType) obj;
                Objects.requireNonNull(fragment);
                // The wave type's ordinal becomes the player's waveform code: ordinal 1 gives 1,
                // ordinal 2 gives 2, and null or any other ordinal gives 0.
                int waveformIndex = waveType != null ? waveType.ordinal() : 0;
                fragment.oscillator.waveform = waveformIndex == 1 ? 1 : waveformIndex == 2 ? 2 : 0;
                return;
        }
    }

    public ParamObserver(OscillatorFragment oscillatorFragment, int mode) {
        this.mode = mode;
        this.fragment = oscillatorFragment;
    }
}
