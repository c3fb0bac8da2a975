/*
 * Reacts to a switch being toggled on one of two screens, chosen by the constructor that built it.
 * In settings it stores the theme choice and runs ThemeChangedCallback through ActionRunner. On
 * the sweep screen it stores the repeat flag.
 */
package ui.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import actions.ActionRunner;

import com.tallevan.frequency.generator.activities.SettingsActivity;
import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;

import java.util.Objects;

import prefs.Prefs;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int mode;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Objects.requireNonNull(settingsActivity);
                // The mapping is inverted: checked stores 0, unchecked stores 1.
                Prefs.putInt("app_theme", !isChecked ? 1 : 0);
                ActionRunner.run(settingsActivity.activity, ThemeChangedCallback.INSTANCE);
                return;
            default:
                SweepGeneratorFragment sweepGeneratorFragment = (SweepGeneratorFragment) this.target;
                Objects.requireNonNull(sweepGeneratorFragment);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the new value can be read right after this call.
                SharedPreferences.Editor edit = Prefs.getPreferences().edit();
                edit.putBoolean("sweep_repeat", isChecked);
                edit.apply();
                // Runs through ActionRunner with no callback.
                ActionRunner.run(sweepGeneratorFragment.requireActivity(), null);
                return;
        }
    }

    public CheckedChangeListener(SettingsActivity settingsActivity) {
        this.mode = 0;
        this.target = settingsActivity;
    }

    public CheckedChangeListener(SweepGeneratorFragment sweepGeneratorFragment) {
        this.mode = 1;
        this.target = sweepGeneratorFragment;
    }
}
