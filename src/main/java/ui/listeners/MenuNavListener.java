/*
 * Opens another screen from the main activity once ActionRunner calls back. Mode 0 starts
 * SettingsActivity, and any other mode starts FaqActivity.
 */
package ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import actions.ActionRunner;

import com.tallevan.frequency.generator.activities.FaqActivity;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.SettingsActivity;

public final class MenuNavListener implements ActionRunner.Callback {
    public final MainActivity activity;
    public final int mode;

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                Activity activity2 = mainActivity.activity;
                // The Intent is started from the stored Activity, so the settings screen opens on
                // top of the main one.
                activity2.startActivity(new Intent(activity2, SettingsActivity.class));
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Context context = mainActivity2.context;
                // This branch goes through the activity's stored Context instead of its Activity
                // field.
                context.startActivity(new Intent(context, FaqActivity.class));
                return;
        }
    }

    /**
     * The mode is stored as given; only 0 selects settings.
     */
    public MenuNavListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }
}
