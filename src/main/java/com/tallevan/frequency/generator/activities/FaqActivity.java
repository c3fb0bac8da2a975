/*
 * Shows the FAQ screen: getLayoutId names the FAQ layout, and setupScreen makes the bound toolbar
 * the action bar, turns on back navigation and sets the title text.
 */
package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import app.databinding.ActivityToolbarBinding;

import base.BaseActivity;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class FaqActivity extends BaseActivity<ActivityToolbarBinding> {

    @Override
    public int getLayoutId() {
        return (R.layout.activity_faq);
    }

    @Override
    public void setupScreen(Bundle savedInstance) {
        setSupportActionBar(binding.toolbar);
        showBackButton();
        binding.titleText.setText(R.string.faq);
    }
}
