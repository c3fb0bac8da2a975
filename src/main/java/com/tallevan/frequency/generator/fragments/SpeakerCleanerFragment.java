package com.tallevan.frequency.generator.fragments;

import android.animation.ValueAnimator;

import b2.SpeakerCleanerBinding;

import c2.SpeakerCleanerClickListener;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import d2.BaseFragment;

import e2.AppPrefs;
import e2.OscillatorState;

/**
 * One oscillator, started and stopped from two buttons, with an optional animation.
 */
public class SpeakerCleanerFragment extends BaseFragment<SpeakerCleanerBinding> {

    public static final int DEFAULT_VALUE = 0;

    public OscillatorState oscillator;
    public ValueAnimator animator;

    public boolean isPlaying = false;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_speaker_cleaner;
    }

    @Override
    public void onViewCreated() {
        oscillator = new OscillatorState();
        oscillator.waveform = 0;
        // Volume is a stored percentage scaled to 0.0 to 1.0.
        oscillator.volume = AppPrefs.getVolume()/100d;
        binding.actionButton.setOnClickListener(new SpeakerCleanerClickListener(this, 0));
        binding.playButton.setOnClickListener(new SpeakerCleanerClickListener(this, 1));
    }

    @Override
    public void Q() {
        V = true;
        // animator may still be null here. end() jumps it to its final value.
        if (animator != null) {
            animator.end();
        }
        binding.playButton.setImageResource(R.drawable.ic_play);
        binding.statusText.setText(A(R.string.start));
        // This expects onViewCreated to have created the oscillator.
        oscillator.stop();
        isPlaying = false;
    }
}
