/*
 * Shows the single-oscillator screen: a toolbar with back navigation over a content frame that
 * holds a SingleWaveFragment.
 */
package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ToolbarFrameBaseBinding;

import base.BaseActivity;

import com.tallevan.frequency.generator.fragments.SingleWaveFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public final class SingleOscillatorActivity extends BaseActivity<ToolbarFrameBaseBinding> {
    /**
     * Set once in the constructor and returned unchanged by getLayoutId.
     */
    public final int layoutId;

    public SingleOscillatorActivity() {
        this.layoutId = R.layout.activity_single_oscillator;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupScreen(Bundle savedInstanceState) {
        // The toolbar sits in a nested binding, so it is reached through the outer toolbar field.
        setSupportActionBar(getBinding().toolbar.toolbar);
        showBackButton();
        // The fragment is added only on a fresh start; after recreation the restored one is kept
        // rather than a duplicate being added.
        if (savedInstanceState == null) {
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.contentFrame, new SingleWaveFragment());
            ft.commit();
        }
    }
}
