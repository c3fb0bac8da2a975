/*
 * Keeps the main screen's title in step with navigation by copying each new destination's label
 * into the title view.
 */
package ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.tallevan.frequency.generator.activities.MainActivity;

public final class NavTitleListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        // Shows the label of the new destination as the screen title.
        activity.binding.activityTitle.setText(destination.getLabel());
    }

    public NavTitleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
