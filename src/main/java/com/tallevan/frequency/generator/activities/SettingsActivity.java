package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import app.audio.SweepSettings;
import app.databinding.SettingsBaseBinding;

import base.BaseActivity;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import java.text.DecimalFormat;

import ui.listeners.CheckedChangeListener;
import ui.listeners.SettingsDialogOpener;

/**
 * Settings screen. Summaries are read from SweepSettings once, during setup. Dark mode shows as on
 * only when getAppTheme() returns 0.
 */
public class SettingsActivity extends BaseActivity<SettingsBaseBinding> {
    public static final int ZERO = 0;

    /**
     * Uses the default-locale pattern, so separators follow the device. For example, a range of 20
     * to 20000 shows as "20 - 20,000 Hz" in an English locale.
     */
    public DecimalFormat decimalFormat = new DecimalFormat();

    @Override
    public void setupScreen(Bundle savedInstance) {
        setSupportActionBar(((SettingsBaseBinding) binding).toolbar);
        showBackButton();
        // activity title
        ((SettingsBaseBinding) binding).activityTitle.setText("Settings");

        // set ranges
        String range = decimalFormat.format(SweepSettings.getMinFrequency()) + " - " +
                decimalFormat.format(SweepSettings.getMaxFrequency()) + " Hz";
        ((SettingsBaseBinding) binding).rangeSummary.setText(range);

        // set step
        String step = decimalFormat.format(SweepSettings.getStep()) + " Hz";
        ((SettingsBaseBinding) binding).stepSummary.setText(step);

        // range dialog launcher
        ((SettingsBaseBinding) binding).rangeCardView.setOnClickListener(new SettingsDialogOpener(this, ZERO));

        // step dialog launcher
        ((SettingsBaseBinding) binding).stepCardView.setOnClickListener(new SettingsDialogOpener(this, 1));

        // set dark mode based on set settings
        ((SettingsBaseBinding) binding).darkModeSwitch.setChecked(SweepSettings.getAppTheme() == 0);

        // dark mode switch listener
        ((SettingsBaseBinding) binding).darkModeSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
