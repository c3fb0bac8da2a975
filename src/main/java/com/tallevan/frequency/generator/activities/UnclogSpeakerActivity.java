package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.y_2;

import app.databinding.ToolbarRootBaseBinding;

import base.BaseActivity;

import com.tallevan.frequency.generator.fragments.UnclogSpeakerFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

/**
 * Hosts UnclogSpeakerFragment in contentFrame, under a toolbar with a back button.
 */
public final class UnclogSpeakerActivity extends BaseActivity<ToolbarRootBaseBinding> {
    public final int layoutId;

    public static final int ZERO = 0;

    public UnclogSpeakerActivity() {
        this.layoutId = R.layout.activity_unclog_speaker;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupScreen(Bundle savedInstanceState) {
        C(((ToolbarRootBaseBinding)getBinding()).toolbar.toolbar);
        showBackButton();
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // adding again would duplicate it.
        if (savedInstanceState == null) {
            y_2 fm = w();
            g0_2 ft = new androidx.fragment.app.a_2(fm);
            ft.g(R.id.contentFrame, new UnclogSpeakerFragment());
            ft.c();
        }
    }
}
