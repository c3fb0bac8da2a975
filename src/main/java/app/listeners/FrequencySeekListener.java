/*
 * Keeps the single-wave generator, the saved frequency, the digit display and the waveform preview
 * in step with the frequency seek bar.
 */
package app.listeners;

import android.widget.SeekBar;

import com.tallevan.frequency.generator.fragments.SingleWaveFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepSettings;
import prefs.Prefs;

import java.util.Locale;

public class FrequencySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SingleWaveFragment fragment;

    public FrequencySeekListener(SingleWaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();

        // Nothing to update until the generator exists.
        if (fragment.soundGenerator == null)
            return;

        // Only the frequency bar is handled, and changes made from code count the same as user
        // drags because fromUser is not checked.
        if (id == R.id.frequencySeekBar) {
            // Progress is an offset above the minimum frequency: with a minimum of 20, progress
            // 100 gives 120.
            int prog = (int) (SweepSettings.getMinFrequency() + progress);
            fragment.soundGenerator.frequency = prog;

            Prefs.putLong("last_frequency", prog);

            String strProgress = String.format(Locale.getDefault(), "%1d", prog);
            fragment.binding.frequencyDigits.setText(strProgress);

            // A zero frequency goes to the preview as it is; any other value is clamped to
            // 1–22000, so 25000 draws as 22000.
            if (prog == 0) {
                fragment.binding.waveFormView.setFrequency(0);
            } else {
                float freq = prog;
                if (freq > 22000f) freq = 22000f;
                if (freq < 1f) freq = 1f;
                fragment.binding.waveFormView.setFrequency(freq);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //nothing to do
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //nothing to do
    }
}
