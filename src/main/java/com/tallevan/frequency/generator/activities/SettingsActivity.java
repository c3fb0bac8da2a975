/*
 * Shows the sweep settings. setupScreen reads the current range, step and theme from SweepSettings
 * and formats the numbers into summaries. It wires the range and step cards to
 * SettingsDialogOpener and the dark mode switch to CheckedChangeListener. Values are read once per
 * setupScreen call, so the summaries show what SweepSettings held at that moment.
 */
package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import app.audio.SweepSettings;
import app.databinding.SettingsBaseBinding;

import base.BaseActivity;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import java.text.DecimalFormat;

import ui.listeners.CheckedChangeListener;
import ui.listeners.SettingsDialogOpener;

public class SettingsActivity extends BaseActivity<SettingsBaseBinding> {
    /**
     * Index passed to SettingsDialogOpener for the range card; the step card passes 1.
     */
    public static final int ZERO = 0;

    /**
     * A default-locale DecimalFormat: whole values lose their ".0", and grouping separators
     * appear, e.g. 20000.0 shows as 20,000 in an English locale.
     */
    public DecimalFormat decimalFormat = new DecimalFormat();

    @Override
    public void setupScreen(Bundle savedInstance) {
        setSupportActionBar(binding.toolbar);
        showBackButton();
        // activity title
        binding.activityTitle.setText("Settings");

        // set ranges
        String range = decimalFormat.format(SweepSettings.getMinFrequency()) + " - " +
                decimalFormat.format(SweepSettings.getMaxFrequency()) + " Hz";
        // For example, a minimum of 20 and a maximum of 20000 show as "20 - 20,000 Hz".
        binding.rangeSummary.setText(range);

        // set step
        String step = decimalFormat.format(SweepSettings.getStep()) + " Hz";
        // A step of 0.5 shows as "0.5 Hz"; the default format keeps at most three fraction digits
        // and rounds beyond that.
        binding.stepSummary.setText(step);

        // range dialog launcher
        binding.rangeCardView.setOnClickListener(new SettingsDialogOpener(this, ZERO));

        // step dialog launcher
        binding.stepCardView.setOnClickListener(new SettingsDialogOpener(this, 1));

        // set dark mode based on set settings
        binding.darkModeSwitch.setChecked(SweepSettings.getAppTheme() == 0);

        // dark mode switch listener
        binding.darkModeSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
