/*
 * Speaker-cleaning screen that builds a SweepTonePlayer set to waveform 0 at the saved volume. Its
 * action button and icon each get an UnclogClickListener with a distinct number, and those
 * listeners receive this fragment. On pause, any animator is ended, the icon and footer text go
 * back to their start state, and the player is stopped, so setupViews must run first.
 */
package com.tallevan.frequency.generator.fragments;

import android.animation.ValueAnimator;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepSettings;
import app.audio.SweepTonePlayer;
import app.databinding.ControlPanelBinding;
import listeners.UnclogClickListener;

import base.HostFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class UnclogSpeakerFragment extends HostFragment<ControlPanelBinding> {

    public SweepTonePlayer soundGenerator;
    public boolean running = false;
    public ValueAnimator animator;

    public UnclogSpeakerFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_speaker_cleaner;
    }

    @Override
    public void onPause() {
        super.onPause();
        if(animator != null){
            animator.end();
        }
        binding.iconView.setImageResource(R.drawable.ic_play);
        binding.footerText.setText(getString(R.string.start));
        soundGenerator.stop();
        running = false;
    }

    @Override
    public void setupViews() {
        soundGenerator = new SweepTonePlayer();

        // Waveform 0 is fixed here; unlike the other screens, no saved waveform is read.
        soundGenerator.waveform = 0;
        soundGenerator.setVolume(SweepSettings.getLastVolume());

        // Set a click listener to the play button and the icon view
        binding.actionButton.setOnClickListener(new UnclogClickListener(this, 0));
        binding.iconView.setOnClickListener(new UnclogClickListener(this, 1));
    }
}
