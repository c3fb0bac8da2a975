/*
 * Shows the sweep generator screen: setupScreen makes the nested toolbar the action bar with back
 * navigation and, on a fresh start only, adds a SweepGeneratorFragment to the content frame.
 */
package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ToolbarContentBaseBinding;

import base.BaseActivity;

import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public final class SweepGeneratorActivity extends BaseActivity<ToolbarContentBaseBinding> {
    /**
     * Set once in the constructor and returned by getLayoutId.
     */
    public final int layoutId;

    public SweepGeneratorActivity() {
        this.layoutId = R.layout.activity_sweep_generator;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupScreen(Bundle savedInstanceState) {
        setSupportActionBar(this.getBinding().toolbar.toolbar);
        showBackButton();

        // A saved state means the fragment manager brings back the earlier fragment, so none is
        // added then.
        if (savedInstanceState == null) {
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.contentFrame, new SweepGeneratorFragment());
            ft.commit();
        }

    }
}
