package ui.listeners;

import android.view.View;

import actions.ActionRunner;

import com.tallevan.frequency.generator.activities.SettingsActivity;

/**
 * Click listener that opens a settings dialog through ActionRunner. Modes map crosswise onto
 * DialogShower's modes.
 */
public final class SettingsDialogOpener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Opens the frequency range dialog.
                // DialogShower uses 0 for the step dialog and any other value for the range
                // dialog, so the numbers here are swapped relative to this listener's own modes.
                ActionRunner.run(activity.activity, new DialogShower(activity, 1));
                return;
            default:
                // Opens the step dialog.
                ActionRunner.run(activity.activity, new DialogShower(activity, 0));
                return;
        }
    }

    public SettingsDialogOpener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }
}
