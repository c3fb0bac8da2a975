/*
 * Frequency-sweep screen. setupViews creates a SweepTonePlayer with the saved volume and waveform
 * and fills the labels for start frequency, end frequency and duration from SweepSettings. Each of
 * the six controls gets a SweepClickListener with its own number, and the repeat switch gets
 * CheckedChangeListener. These listeners receive this fragment, so they can reach its public
 * player, running flag and animator. showDurationDialog builds a non-cancelable dialog that is
 * prefilled from the stored sweep settings, and on pause any animator is ended, the player is
 * stopped and the play icon is restored.
 */
package com.tallevan.frequency.generator.fragments;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepSettings;
import app.audio.SweepTonePlayer;
import app.databinding.RadioEditBaseBinding;
import app.databinding.WaveGeneratorBaseBinding;
import app.listeners.SweepClickListener;
import app.listeners.WaveVisibilityClickListener;

import prefs.Prefs;

import base.HostFragment;

import ui.listeners.ApplyListener;
import ui.listeners.CheckedChangeListener;
import ui.listeners.DialogDismissListener;

import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class SweepGeneratorFragment extends HostFragment<WaveGeneratorBaseBinding> {

    /**
     * Created in setupViews; onPause stops it, so setupViews must run before any pause.
     */
    public SweepTonePlayer soundGenerator;
    /**
     * Cleared in onPause, together with the play icon, whenever the screen is paused.
     */
    public boolean running = false;
    /**
     * May still be null when onPause runs, which is why onPause checks for null before ending it.
     */
    public ValueAnimator animator;

    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public SweepGeneratorFragment() { }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_sweep_generator;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (animator != null) {
            // end() jumps the animation to its final value and stops it, rather than leaving it
            // running while paused.
            animator.end();
        }
        binding.btnStartStop.setImageResource(R.drawable.ic_play);
        soundGenerator.stop();
        running = false;
    }

    @Override
    public void setupViews() {
        soundGenerator = new SweepTonePlayer();
        soundGenerator.setVolume(SweepSettings.getLastVolume());

        //Wave form index must be 0-2; any other value keeps the player's default
        int lastWaveForm = Prefs.getInt("last_wave_form", 0);
        // For example, a stored 2 sets the sawtooth icon, its label, and player waveform 2.
        switch (lastWaveForm) {
            case 0:
                binding.btnWaveToggle.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_sine_wave,null));
                binding.waveType.setText(getString(R.string.sine_wave));
                soundGenerator.waveform = 0;
                break;
            case 1:
                binding.btnWaveToggle.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_square_wave,null));
                binding.waveType.setText(getString(R.string.square_wave));
                soundGenerator.waveform = 1;
                break;
            case 2:
                binding.btnWaveToggle.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_sawtooth_wave,null));
                binding.waveType.setText(getString(R.string.sawtooth_wave));
                soundGenerator.waveform = 2;
                break;
        }

        // TextView to display the fixed "Hz" text
        String hzText1 = SweepSettings.getStartFrequency() + " Hz";
        binding.startFreq.setText(hzText1);

        // End frequency and duration are read from SweepSettings just as the start frequency is,
        // and each gets its unit appended.
        String hzText2 = SweepSettings.getEndFrequency() + " Hz";
        binding.endFreq.setText(hzText2);

        String hzText3 = SweepSettings.getSweepDuration() + " sec";
        binding.duration.setText(hzText3);

        //Set beginning value fot frequency digit
        String formattedInteger = String.format(Locale.getDefault(), "%1d", 0);
        // Shows "0 Hz" until something else updates this text.
        binding.frequencyDigits.setText(formattedInteger + " Hz");

        // Set a click listener to the play button
        binding.btnStartStop.setOnClickListener(new SweepClickListener(this, 0));
        // Each control gets its own SweepClickListener, built with a distinct number from 0 to 5.
        binding.btnWaveToggle.setOnClickListener(new SweepClickListener(this, 1));
        binding.durationContainer.setOnClickListener(new SweepClickListener(this, 2));
        binding.startFreqContainer.setOnClickListener(new SweepClickListener(this, 3));
        binding.endFreqContainer.setOnClickListener(new SweepClickListener(this, 4));
        binding.btnVolume.setOnClickListener(new SweepClickListener(this, 5));

        // The saved state is applied before the listener is attached, so restoring it does not
        // reach CheckedChangeListener.
        binding.repeatSwitch.setChecked(SweepSettings.isSweepRepeat());
        binding.repeatSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    /**
     * Prefills the start and end frequencies and preselects a duration option from the stored
     * settings; the dialog can be closed only through its two buttons.
     */
    public final void showDurationDialog() {
        Dialog dialog = new Dialog(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        RadioEditBaseBinding dialogLayoutBinding = (RadioEditBaseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_duration, null, false, null);

        dialog.setContentView(dialogLayoutBinding.container);

        // The start frequency goes into editTextThree and the end frequency into editTextTwo.
        dialogLayoutBinding.editTextThree.setText(String.format(Locale.getDefault(), "%1d", SweepSettings.getStartFrequency()));
        dialogLayoutBinding.editTextTwo.setText(String.format(Locale.getDefault(), "%1d", SweepSettings.getEndFrequency()));

        // An exact float match with 10 checks radioOne and 20 checks radioTwo. Any other value,
        // for example 15, checks radioThree and shows it in editTextOne.
        float lastDuration = SweepSettings.getSweepDuration();
        if (lastDuration == 10F) {
            dialogLayoutBinding.radioOne.setChecked(true);
        } else if (lastDuration == 20f) {
            dialogLayoutBinding.radioTwo.setChecked(true);
        } else {
            dialogLayoutBinding.radioThree.setChecked(true);
            dialogLayoutBinding.editTextOne.setText(String.valueOf(SweepSettings.getSweepDuration()));
            dialogLayoutBinding.editTextOne.setVisibility(View.VISIBLE);
        }

        // Each radio gets its own WaveVisibilityClickListener, built with a distinct number from 0
        // to 2.
        dialogLayoutBinding.radioThree.setOnClickListener(new WaveVisibilityClickListener(dialogLayoutBinding, 0));
        dialogLayoutBinding.radioOne.setOnClickListener(new WaveVisibilityClickListener(dialogLayoutBinding, 1));
        dialogLayoutBinding.radioTwo.setOnClickListener(new WaveVisibilityClickListener(dialogLayoutBinding, 2));
        // buttonTwo applies the values through ApplyListener and buttonOne dismisses the dialog.
        dialogLayoutBinding.buttonTwo.setOnClickListener(new ApplyListener(this, dialogLayoutBinding, dialog));
        dialogLayoutBinding.buttonOne.setOnClickListener(new DialogDismissListener(dialog,5));
        // Back presses and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);

        // Set the desired width and gravity
        int desiredWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogLayoutBinding.container.getLayoutParams();

        layoutParams.width = desiredWidth;
        layoutParams.gravity = Gravity.CENTER;

        dialog.show();
        dialogLayoutBinding.container.setLayoutParams(layoutParams);
        // Make the dialog background transparent
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
