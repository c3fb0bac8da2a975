/*
 * Click handler for the single-wave screen, with four actions chosen by the constructor mode: 0
 * toggles playback, 1 cycles the waveform, 2 steps the frequency up, and any other mode steps it
 * down. Frequency is held as seek bar progress offset from SweepSettings' minimum, so the up and
 * down actions turn progress into a frequency, move it by the configured step, clamp it to the
 * min–max range and turn it back into progress. Playback and waveform changes update the
 * fragment's player, icon, labels and wave view, and a waveform change is also saved to
 * preferences.
 */
package app.listeners;

import android.view.View;

import com.tallevan.frequency.generator.fragments.SingleWaveFragment;
import com.tallevan.frequency.generator.views.WaveType;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepSettings;
import prefs.Prefs;
import androidx.core.content.res.ResourcesCompat;

public final class WaveControlClickListener implements View.OnClickListener {

    public final SingleWaveFragment fragment;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SingleWaveFragment playbackFragment = this.fragment;
                // Each toggle branch sets the fragment flag, the player, the view model state and
                // the wave animation together before returning, so these stay in step.
                if (playbackFragment.playing) {
                    playbackFragment.playing = false;
                    playbackFragment.binding.startStopIcon.setImageResource(R.drawable.ic_play);
                    playbackFragment.binding.hzLabel.setText(playbackFragment.getString(R.string.start));
                    playbackFragment.soundGenerator.stop();
                    playbackFragment.viewModel.playingState.setValue(false);
                    playbackFragment.binding.waveFormView.setWaveEnabled(false);
                    return;
                }
                playbackFragment.playing = true;
                playbackFragment.binding.startStopIcon.setImageResource(R.drawable.ic_stop);
                playbackFragment.binding.hzLabel.setText(playbackFragment.getString(R.string.stop));
                playbackFragment.soundGenerator.start();
                playbackFragment.viewModel.playingState.setValue(true);
                playbackFragment.binding.waveFormView.setWaveEnabled(true);
                return;
            case 1:
                SingleWaveFragment waveFragment = this.fragment;
                // waveformIndex cycles 0, 1, 2, 0 on each click, but the next waveform is chosen
                // from the player's current waveform below.
                int nextIndex = waveFragment.waveformIndex + 1;
                waveFragment.waveformIndex = nextIndex;
                if (nextIndex == 3) {
                    waveFragment.waveformIndex = 0;
                }
                // The cycle runs 0 sine, then 1 square, then 2 sawtooth, then back to 0 sine; each
                // new code is also saved as last_wave_form.
                int currentWaveform = waveFragment.soundGenerator.waveform;
                if (currentWaveform != 0) {
                    if (currentWaveform != 1) {
                        if (currentWaveform == 2) {
                            waveFragment.binding.waveFormView.setWaveType(WaveType.SINE);
                            waveFragment.binding.waveToggleButton.setImageDrawable(ResourcesCompat.getDrawable(waveFragment.getResources(), R.drawable.ic_sine_wave, null));
                            waveFragment.soundGenerator.waveform = 0;
                            waveFragment.binding.startStopText.setText(R.string.sine_wave);
                            Prefs.putInt("last_wave_form", 0);
                            return;
                        }
                        // A waveform code outside 0 to 2 leaves everything unchanged.
                        return;
                    }
                    waveFragment.binding.waveFormView.setWaveType(WaveType.SAWTOOTH);
                    waveFragment.binding.waveToggleButton.setImageDrawable(ResourcesCompat.getDrawable(waveFragment.getResources(), R.drawable.ic_sawtooth_wave, null));
                    waveFragment.soundGenerator.waveform = 2;
                    waveFragment.binding.startStopText.setText(R.string.sawtooth_wave);
                    Prefs.putInt("last_wave_form", 2);
                    return;
                }
                waveFragment.binding.waveFormView.setWaveType(WaveType.SQUARE);
                waveFragment.binding.waveToggleButton.setImageDrawable(ResourcesCompat.getDrawable(waveFragment.getResources(), R.drawable.ic_square_wave, null));
                waveFragment.soundGenerator.waveform = 1;
                waveFragment.binding.startStopText.setText(R.string.square_wave);
                Prefs.putInt("last_wave_form", 1);
                return;
            case 2:
                // The current frequency is the minimum plus progress, then one step is added; for
                // example, min 20, progress 80 and step 10 give 110.
                long progress = ((int) (SweepSettings.getMinFrequency() + fragment.binding.frequencySeekBar.getProgress())) + SweepSettings.getStep();
                // Past the maximum, progress pins to max minus min, the top of the bar; otherwise
                // it becomes the new frequency minus min, for example 110 - 20 = 90.
                if (progress > SweepSettings.getMaxFrequency()) {
                    fragment.binding.frequencySeekBar.setProgress((int) (SweepSettings.getMaxFrequency() - SweepSettings.getMinFrequency()));
                    return;
                } else {
                    fragment.binding.frequencySeekBar.setProgress((int) (progress - SweepSettings.getMinFrequency()));
                    return;
                }
            default:
                // Stepping down mirrors stepping up: for example, min 20, progress 5 and step 10
                // give 15.
                long lowerProgress = ((int) (SweepSettings.getMinFrequency() + fragment.binding.frequencySeekBar.getProgress())) - SweepSettings.getStep();
                // Below the minimum, progress clamps to 0, so a result of 15 sets 0; otherwise,
                // for example, progress 80 gives 90 and then 90 - 20 = 70.
                if (lowerProgress >= SweepSettings.getMinFrequency()) {
                    fragment.binding.frequencySeekBar.setProgress((int) (lowerProgress - SweepSettings.getMinFrequency()));
                    return;
                } else {
                    fragment.binding.frequencySeekBar.setProgress(0);
                    return;
                }
        }
    }

    public WaveControlClickListener(SingleWaveFragment singleWaveFragment, int mode) {
        this.mode = mode;
        this.fragment = singleWaveFragment;
    }
}
