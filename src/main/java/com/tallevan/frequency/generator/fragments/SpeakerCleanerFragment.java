/*
 * Plays a single sine tone at the stored volume, with two buttons wired through
 * SpeakerCleanerClickListener, and stops the tone and resets the button and status text when
 * paused.
 */
package com.tallevan.frequency.generator.fragments;

import android.animation.ValueAnimator;

import b2.SpeakerCleanerBinding;

import c2.SpeakerCleanerClickListener;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import base.HostFragment;

import e2.AppPrefs;
import app.audio.SweepTonePlayer;

public class SpeakerCleanerFragment extends HostFragment<SpeakerCleanerBinding> {

    public static final int DEFAULT_VALUE = 0;

    public SweepTonePlayer oscillator;
    public ValueAnimator animator;

    /**
     * Set back to false in onPause together with stopping the oscillator.
     */
    public boolean isPlaying = false;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_speaker_cleaner;
    }

    @Override
    public void setupViews() {
        oscillator = new SweepTonePlayer();
        oscillator.waveform = 0;
        oscillator.volume = AppPrefs.getVolume()/100d;
        binding.actionButton.setOnClickListener(new SpeakerCleanerClickListener(this, 0));
        binding.playButton.setOnClickListener(new SpeakerCleanerClickListener(this, 1));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The animator may not have been created yet, so it is only ended when present.
        if (animator != null) {
            animator.end();
        }
        binding.playButton.setImageResource(R.drawable.ic_play);
        binding.statusText.setText(getString(R.string.start));
        // This expects setupViews to have created the oscillator.
        oscillator.stop();
        isPlaying = false;
    }
}
