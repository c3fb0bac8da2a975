/*
 * Shows the speaker-unclog screen: the nested toolbar becomes the action bar with a back button,
 * and an UnclogSpeakerFragment fills the content frame.
 */
package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ToolbarRootBaseBinding;

import base.BaseActivity;

import com.tallevan.frequency.generator.fragments.UnclogSpeakerFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public final class UnclogSpeakerActivity extends BaseActivity<ToolbarRootBaseBinding> {
    /**
     * Set once in the constructor and returned by getLayoutId.
     */
    public final int layoutId;

    public UnclogSpeakerActivity() {
        this.layoutId = R.layout.activity_unclog_speaker;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupScreen(Bundle savedInstanceState) {
        setSupportActionBar(getBinding().toolbar.toolbar);
        showBackButton();
        // Skipped when restoring, since the fragment manager then recreates the previous fragment
        // itself and a second add would duplicate it.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.contentFrame, new UnclogSpeakerFragment());
            ft.commit();
        }
    }
}
