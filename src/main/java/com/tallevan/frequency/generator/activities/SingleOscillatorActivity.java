package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.y_2;

import app.databinding.ToolbarFrameBaseBinding;

import base.BaseActivity;

import com.tallevan.frequency.generator.fragments.SingleWaveFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

/**
 * Hosts SingleWaveFragment in contentFrame, under a toolbar with a back button.
 */
public final class SingleOscillatorActivity extends BaseActivity<ToolbarFrameBaseBinding> {
    public final int layoutId;

    public static final int ZERO = 0;

    public SingleOscillatorActivity() {
        this.layoutId = R.layout.activity_single_oscillator;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupScreen(Bundle savedInstanceState) {
        C(((ToolbarFrameBaseBinding)getBinding()).toolbar.toolbar);
        showBackButton();
        // Skipped on recreation, because the fragment manager restores the existing fragment and
        // adding again would duplicate it.
        if (savedInstanceState == null) {
            y_2 fm = this.w();
            g0_2 ft = new androidx.fragment.app.a_2(fm);
            ft.g(R.id.contentFrame, new SingleWaveFragment());
            ft.c();
        }
    }
}
