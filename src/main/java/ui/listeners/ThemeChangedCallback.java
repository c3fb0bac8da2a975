/*
 * A stateless callback, shared through INSTANCE, that ActionRunner calls on completion to set the
 * app-wide night mode from the saved theme.
 */
package ui.listeners;

import androidx.appcompat.app.AppCompatDelegate;

import actions.ActionRunner;

import app.audio.SweepSettings;

/**
 * Applies the saved app_theme as the night mode: 0 is dark, 1 is light. Run after the dark mode
 * switch changes and by app.AppContext at every start.
 */
public final class ThemeChangedCallback implements ActionRunner.Callback {
    public static final ThemeChangedCallback INSTANCE = new ThemeChangedCallback();

    @Override
    public final void onComplete() {
        // Any saved value other than 0, not only 1, selects light mode.
        AppCompatDelegate.setDefaultNightMode(SweepSettings.getAppTheme() == 0
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
