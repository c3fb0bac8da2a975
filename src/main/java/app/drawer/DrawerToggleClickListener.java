/*
 * Toggles the drawer when the toolbar navigation button is pressed: it closes the drawer if any
 * drag offset is showing and opens it otherwise.
 */
package app.drawer;

import android.view.View;

import java.util.Objects;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DrawerToggleClickListener implements View.OnClickListener {
    public final DuoDrawerToggle toggle;

    public DrawerToggleClickListener(DuoDrawerToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException here if no toggle was supplied.
        Objects.requireNonNull(toggle);
        DuoDrawerLayout drawerLayout = toggle.drawerLayout;
        // Any offset above zero counts as open, including a drawer only partly dragged out.
        if (drawerLayout.dragOffset > 0.0f) {
            drawerLayout.closeDrawer();
        } else {
            drawerLayout.openDrawer();
        }
    }
}
