/*
 * Drives three independent tone players, each with its own frequency bar, volume bar, play, minus,
 * plus and waveform buttons. setupViews creates the players, seeds frequency and volume from
 * AppPrefs and attaches the volume and button listeners; onResume then re-reads each bar's min and
 * max, positions the frequency bars and attaches their listener. Bar progress is an offset above
 * that bar's minimum, so onProgressChanged and the two clamp methods convert between progress and
 * Hz by adding or subtracting the minimum. onPause stops all three players and resets the play
 * icons and idle flags.
 */
package com.tallevan.frequency.generator.fragments;

import android.widget.SeekBar;

import b2.MultiOscillatorBinding;

import c2.MultiOscillatorClickListener;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import base.HostFragment;

import e2.AppPrefs;
import app.audio.SweepTonePlayer;

import java.util.Locale;

public class MultiOscillatorFragment extends HostFragment<MultiOscillatorBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * One player per bar; they stay null until setupViews runs, which is why onProgressChanged
     * checks them before use.
     */
    public SweepTonePlayer oscillator1;
    public SweepTonePlayer oscillator2;
    public SweepTonePlayer oscillator3;

    /**
     * Per-oscillator flags, set back to true whenever onPause stops the players.
     */
    public boolean idle1 = true, idle2 = true, idle3 = true;

    @Override
    public void onPause() {
        super.onPause();
        binding.playButton1.setImageResource(R.drawable.ic_play);
        binding.playButton2.setImageResource(R.drawable.ic_play);
        binding.playButton3.setImageResource(R.drawable.ic_play);
        // The play icons above and the idle flags below are reset along with stopping, so the
        // screen does not show a player as running after the fragment returns.
        oscillator1.stop();
        oscillator2.stop();
        oscillator3.stop();
        idle1 = true; idle2 = true; idle3 = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle("Multi-Oscillator");
        // Bounds are re-read on every resume, so changes to the stored min and max take effect
        // when the fragment is shown again.
        float max1 = AppPrefs.getMaxFrequency1();
        float min1 = AppPrefs.getMinFrequency1();
        float max2 = AppPrefs.getMaxFrequency2();
        float min2 = AppPrefs.getMinFrequency2();
        float max3 = AppPrefs.getMaxFrequency3();
        float min3 = AppPrefs.getMinFrequency3();
        configureBar(1, min1, max1);
        configureBar(2, min2, max2);
        configureBar(3, min3, max3);
        // Frequency listeners are attached only after configureBar has positioned the bars; where
        // no listener was attached yet, that positioning does not reach onProgressChanged or write
        // back to preferences.
        binding.frequencyBar1.setOnSeekBarChangeListener(this);
        binding.frequencyBar2.setOnSeekBarChangeListener(this);
        binding.frequencyBar3.setOnSeekBarChangeListener(this);
    }

    /**
     * Sets up one frequency bar (num 1 to 3; any other value does nothing): clamps the stored last
     * frequency into [min, max], sets the bar range to max - min and shows the clamped value.
     */
    public final void configureBar(int num, float min, float max) {
        String progressValue;
        switch (num) {
            case 1:
                float progress = AppPrefs.getLastFrequency1();
                // Clamp example: min 20, max 20000 and a stored 25000 gives 20000; a stored 5
                // gives 20.
                progress = progress > max ? max : Math.max(progress, min);
                // Progress runs from 0 to max - min, so with min 20 and max 20000 the bar max is
                // 19980, and a frequency of 440 becomes progress 420; the int cast drops any
                // fraction.
                binding.frequencyBar1.setMax((int)(max - min));
                binding.frequencyBar1.setProgress((int)(progress - min));
                // "%1.0f" prints no decimals and rounds, so 440.6 shows as "441".
                progressValue = String.format(Locale.getDefault(), "%1.0f", progress);
                binding.frequencyText1.setText(progressValue);
                break;
            case 2:
                progress = AppPrefs.getLastFrequency2();
                progress = progress > max ? max : Math.max(progress, min);
                binding.frequencyBar2.setMax((int)(max - min));
                binding.frequencyBar2.setProgress((int)(progress - min));
                progressValue = String.format(Locale.getDefault(), "%1.0f", progress);
                binding.frequencyText2.setText(progressValue);
                break;
            case 3:
                progress = AppPrefs.getLastFrequency3();
                progress = progress > max ? max : Math.max(progress, min);
                binding.frequencyBar3.setMax((int)(max - min));
                binding.frequencyBar3.setProgress((int)(progress - min));
                progressValue = String.format(Locale.getDefault(), "%1.0f", progress);
                binding.frequencyText3.setText(progressValue);
                break;
        }
    }

    @Override
    public void setupViews() {
        oscillator1 = new SweepTonePlayer();
        oscillator2 = new SweepTonePlayer();
        oscillator3 = new SweepTonePlayer();
        // Each player starts at its bar's last stored frequency, and all three share the one
        // stored volume, scaled from 0–100 to 0–1 (for example 75 becomes 0.75).
        oscillator1.frequency = AppPrefs.getLastFrequency1();
        oscillator2.frequency = AppPrefs.getLastFrequency2();
        oscillator3.frequency = AppPrefs.getLastFrequency3();
        oscillator1.volume = AppPrefs.getVolume() / 100f;
        oscillator2.volume = AppPrefs.getVolume() / 100f;
        oscillator3.volume = AppPrefs.getVolume() / 100f;
        // Sets each waveform button's icon from the player's current waveform (0 sine, 1 square, 2
        // sawtooth); any other value leaves the icon as it is.
        switch (oscillator1.waveform) {
            case 0:
                binding.waveformButton1.setImageResource(R.drawable.ic_sine_wave);
                oscillator1.waveform = 0;
                break;
            case 1:
                binding.waveformButton1.setImageResource(R.drawable.ic_square_wave);
                oscillator1.waveform = 1;
                break;
            case 2:
                binding.waveformButton1.setImageResource(R.drawable.ic_sawtooth_wave);
                oscillator1.waveform = 2;
                break;
        }
        switch (oscillator2.waveform) {
            case 0:
                binding.waveformButton2.setImageResource(R.drawable.ic_sine_wave);
                oscillator2.waveform = 0;
                break;
            case 1:
                binding.waveformButton2.setImageResource(R.drawable.ic_square_wave);
                oscillator2.waveform = 1;
                break;
            case 2:
                binding.waveformButton2.setImageResource(R.drawable.ic_sawtooth_wave);
                oscillator2.waveform = 2;
                break;
        }
        switch (oscillator3.waveform) {
            case 0:
                binding.waveformButton3.setImageResource(R.drawable.ic_sine_wave);
                oscillator3.waveform = 0;
                break;
            case 1:
                binding.waveformButton3.setImageResource(R.drawable.ic_square_wave);
                oscillator3.waveform = 1;
                break;
            case 2:
                binding.waveformButton3.setImageResource(R.drawable.ic_sawtooth_wave);
                oscillator3.waveform = 2;
                break;
        }
        // Listeners are attached before setProgress, so the setProgress calls below go through
        // onProgressChanged and set each player's volume from the bar.
        binding.volumeBar1.setOnSeekBarChangeListener(this);
        binding.volumeBar2.setOnSeekBarChangeListener(this);
        binding.volumeBar3.setOnSeekBarChangeListener(this);
        binding.volumeBar1.setProgress(AppPrefs.getVolume());
        binding.volumeBar2.setProgress(AppPrefs.getVolume());
        binding.volumeBar3.setProgress(AppPrefs.getVolume());
        // The integer given to each MultiOscillatorClickListener selects the action it runs. The
        // codes do not follow bar order (bar 3's plus and waveform buttons use 1 and 2), so any
        // change here must stay matched to the listener's handling.
        binding.playButton1.setOnClickListener(new MultiOscillatorClickListener(this, 0));
        binding.minusButton1.setOnClickListener(new MultiOscillatorClickListener(this, 3));
        binding.plusButton1.setOnClickListener(new MultiOscillatorClickListener(this, 4));
        binding.waveformButton1.setOnClickListener(new MultiOscillatorClickListener(this, 5));
        binding.playButton2.setOnClickListener(new MultiOscillatorClickListener(this, 6));
        binding.minusButton2.setOnClickListener(new MultiOscillatorClickListener(this, 7));
        binding.plusButton2.setOnClickListener(new MultiOscillatorClickListener(this, 8));
        binding.waveformButton2.setOnClickListener(new MultiOscillatorClickListener(this, 9));
        binding.playButton3.setOnClickListener(new MultiOscillatorClickListener(this, 10));
        binding.minusButton3.setOnClickListener(new MultiOscillatorClickListener(this, 11));
        binding.plusButton3.setOnClickListener(new MultiOscillatorClickListener(this, 1));
        binding.waveformButton3.setOnClickListener(new MultiOscillatorClickListener(this, 2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_multi_oscillator;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Returns early while any player is missing, because setProgress calls can report changes
        // before setupViews has created the players.
        if (oscillator1 == null || oscillator2 == null || oscillator3 == null) {
            return;
        }
        switch (seekBar.getId()) {
            case R.id.frequencyBar1:
                // Converts progress back to Hz and truncates to a whole number: min 20.5 plus
                // progress 100 gives 120.
                int value = (int)(AppPrefs.getMinFrequency1() + i);
                oscillator1.frequency = value;
                String valueAsString = String.format(Locale.getDefault(), "%1.0f", (float)value);
                // Saves the new frequency under a per-bar key with apply(), which writes in the
                // background.
                AppPrefs.preferences.edit().putFloat("last_frequency_1", value).apply();
                binding.frequencyText1.setText(valueAsString);
                break;
            case R.id.frequencyBar2:
                value = (int)(AppPrefs.getMinFrequency2() + i);
                oscillator2.frequency = value;
                valueAsString = String.format(Locale.getDefault(), "%1.0f", (float)value);
                AppPrefs.preferences.edit().putFloat("last_frequency_2", value).apply();
                binding.frequencyText2.setText(valueAsString);
                break;
            case R.id.frequencyBar3:
                value = (int)(AppPrefs.getMinFrequency3() + i);
                oscillator3.frequency = value;
                valueAsString = String.format(Locale.getDefault(), "%1.0f", (float)value);
                AppPrefs.preferences.edit().putFloat("last_frequency_3", value).apply();
                binding.frequencyText3.setText(valueAsString);
                break;
            case R.id.volumeBar1:
                // Volume progress is divided by 100, so progress 40 gives 0.4.
                oscillator1.volume = i / 100d;
                break;
            case R.id.volumeBar2:
                oscillator2.volume = i / 100d;
                break;
            case R.id.volumeBar3:
                oscillator3.volume = i / 100d;
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    // Lowers the bar's frequency by one step, not below the bar's minimum.
    public final void clampLowerBound(int barNumber) {
        // The step comes from AppPrefs. The current frequency is rebuilt as min + progress,
        // truncated to int, then lowered by the step; a result below the minimum puts the bar at
        // 0, otherwise the result is turned back into progress.
        float minClampValue = AppPrefs.getFrequencyStep();
        float progress;
        switch (barNumber) {
            case 1:
                progress = binding.frequencyBar1.getProgress();
                // Example: min 20, progress 100, step 10 gives 120 - 10 = 110, which is not below
                // 20, so progress becomes 90; with progress 5 the result 15 is below 20 and the
                // bar goes to 0.
                progress = (int)(AppPrefs.getMinFrequency1() + progress) - minClampValue;
                if (progress < AppPrefs.getMinFrequency1()) {
                    binding.frequencyBar1.setProgress(0);
                } else {
                    binding.frequencyBar1.setProgress((int)(progress - AppPrefs.getMinFrequency1()));
                }
                break;
            case 2:
                progress = binding.frequencyBar2.getProgress();
                progress = (int)(AppPrefs.getMinFrequency2() + progress) - minClampValue;
                if (progress < AppPrefs.getMinFrequency2()) {
                    binding.frequencyBar2.setProgress(0);
                } else {
                    binding.frequencyBar2.setProgress((int)(progress - AppPrefs.getMinFrequency2()));
                }
                break;
            case 3:
                progress = binding.frequencyBar3.getProgress();
                progress = (int)(AppPrefs.getMinFrequency3() + progress) - minClampValue;
                if (progress < AppPrefs.getMinFrequency3()) {
                    binding.frequencyBar3.setProgress(0);
                } else {
                    binding.frequencyBar3.setProgress((int)(progress - AppPrefs.getMinFrequency3()));
                }
                break;
        }
    }

    // Raises the bar's frequency by one step, not above the bar's maximum.
    public final void clampUpperBound(int barNumber) {
        // Works like clampLowerBound but adds the step, and caps at max - min when the result
        // passes the bar's maximum.
        float maxClampValue = AppPrefs.getFrequencyStep();
        float progress;
        switch (barNumber) {
            case 1:
                progress = binding.frequencyBar1.getProgress();
                // Example: min 20, max 20000, progress 19975, step 10 gives 19995 + 10 = 20005,
                // which is above 20000, so progress is set to 19980.
                progress = (int)(AppPrefs.getMinFrequency1() + progress) + maxClampValue;
                if (progress > AppPrefs.getMaxFrequency1()) {
                    binding.frequencyBar1.setProgress((int)(AppPrefs.getMaxFrequency1() - AppPrefs.getMinFrequency1()));
                } else {
                    binding.frequencyBar1.setProgress((int)(progress - AppPrefs.getMinFrequency1()));
                }
                break;
            case 2:
                progress = binding.frequencyBar2.getProgress();
                progress = (int)(AppPrefs.getMinFrequency2() + progress) + maxClampValue;
                if (progress > AppPrefs.getMaxFrequency2()) {
                    binding.frequencyBar2.setProgress((int)(AppPrefs.getMaxFrequency2() - AppPrefs.getMinFrequency2()));
                } else {
                    binding.frequencyBar2.setProgress((int)(progress - AppPrefs.getMinFrequency2()));
                }
                break;
            case 3:
                progress = binding.frequencyBar3.getProgress();
                progress = (int)(AppPrefs.getMinFrequency3() + progress) + maxClampValue;
                if (progress > AppPrefs.getMaxFrequency3()) {
                    binding.frequencyBar3.setProgress((int)(AppPrefs.getMaxFrequency3() - AppPrefs.getMinFrequency3()));
                } else {
                    binding.frequencyBar3.setProgress((int)(progress - AppPrefs.getMinFrequency3()));
                }
                break;
        }
    }

}
