/*
 * Runs one of twelve actions on the multi-oscillator fragment, chosen by the kind fixed at
 * construction. Play toggles write the new idle flag back into the fragment's idle1 to idle3
 * fields and switch the button icon. Bar steps are handed to the fragment's clampLowerBound or
 * clampUpperBound with a bar number from 1 to 3. Waveform buttons change the oscillator's waveform
 * field directly. Because the listener keeps no state of its own, every click reads the fragment's
 * current fields.
 */
package c2;

import android.view.View;
import android.widget.ImageView;

import com.tallevan.frequency.generator.fragments.MultiOscillatorFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepTonePlayer;

/**
 * MultiOscillatorFragment's click listener for its twelve buttons. Kinds 0, 6 and 10 start or
 * stop oscillators 1 to 3; 3, 7 and 11 lower bars 1 to 3 by a step; 4, 8 and 1 raise them; 5, 9
 * and 2 switch the oscillator to its next waveform.
 */
public final class MultiOscillatorClickListener implements View.OnClickListener {

    /**
     * Picks the action in onClick. Any value the switch does not list falls to the default case
     * and cycles oscillator 3's waveform, the same as kind 2.
     */
    public final int kind;
    public final MultiOscillatorFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // toggle returns the new flag, and the result replaces idle1. This keeps the
                // fragment's idle state in step with what the oscillator and the icon now show.
                fragment.idle1 = toggle(fragment.oscillator1, fragment.idle1, fragment.binding.playButton1);
                return;
            case 6:
                fragment.idle2 = toggle(fragment.oscillator2, fragment.idle2, fragment.binding.playButton2);
                return;
            case 10:
                fragment.idle3 = toggle(fragment.oscillator3, fragment.idle3, fragment.binding.playButton3);
                return;
            case 3:
                // The bar number passed is 1-based: kinds 3, 7 and 11 map to bars 1, 2 and 3.
                fragment.clampLowerBound(1);
                return;
            case 7:
                fragment.clampLowerBound(2);
                return;
            case 11:
                fragment.clampLowerBound(3);
                return;
            case 4:
                fragment.clampUpperBound(1);
                return;
            case 8:
                fragment.clampUpperBound(2);
                return;
            case 1:
                fragment.clampUpperBound(3);
                return;
            case 5:
                nextWaveform(fragment.oscillator1, fragment.binding.waveformButton1);
                return;
            case 9:
                nextWaveform(fragment.oscillator2, fragment.binding.waveformButton2);
                return;
            // Reached by kind 2 and by every kind not listed above.
            default:
                nextWaveform(fragment.oscillator3, fragment.binding.waveformButton3);
        }
    }

    /**
     * Starts an idle oscillator or stops a playing one, switching its button's icon; returns the
     * new idle flag.
     */
    private static boolean toggle(SweepTonePlayer oscillator, boolean idle, ImageView playButton) {
        // An idle oscillator starts and its icon becomes stop, so false is returned; a playing one
        // stops and true is returned.
        if (idle) {
            playButton.setImageResource(R.drawable.ic_stop);
            oscillator.start();
            return false;
        }
        playButton.setImageResource(R.drawable.ic_play);
        oscillator.stop();
        return true;
    }

    /** Sine, square, sawtooth and back to sine, with the button showing the new waveform. */
    private static void nextWaveform(SweepTonePlayer oscillator, ImageView waveformButton) {
        // Only 0 and 1 advance. Any other value, 2 or an unexpected one, resets to 0, so the order
        // is 0 to 1, 1 to 2, then 2 back to 0.
        switch (oscillator.waveform) {
            case 0:
                oscillator.waveform = 1;
                waveformButton.setImageResource(R.drawable.ic_square_wave);
                break;
            case 1:
                oscillator.waveform = 2;
                waveformButton.setImageResource(R.drawable.ic_sawtooth_wave);
                break;
            default:
                oscillator.waveform = 0;
                waveformButton.setImageResource(R.drawable.ic_sine_wave);
        }
    }

    public MultiOscillatorClickListener(MultiOscillatorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
