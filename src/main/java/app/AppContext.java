/*
 * Runs once when the process starts, before any screen is created.
 */
package app;

import android.app.Application;
import android.content.Context;

import app.audio.SweepSettings;

import ui.listeners.ThemeChangedCallback;

/**
 * The Application: keeps the app context for the static helpers, applies the saved theme and
 * starts analytics.
 */
public class AppContext extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the two calls below, so anything running from this point on finds
        // context non-null.
        context = getApplicationContext();
        ThemeChangedCallback.INSTANCE.onComplete();
        SweepSettings.initAnalytics();
    }
}
