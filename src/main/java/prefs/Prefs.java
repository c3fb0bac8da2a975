/*
 * Opens the "<package>_preferences" SharedPreferences through AppContext.context on every call and
 * wraps typed reads and writes around it. AppContext.context must be set before any method runs.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * The app's settings, kept in its default SharedPreferences.
 */
public class Prefs {

    public static SharedPreferences getPreferences() {
        // The package name plus "_preferences" is the file name Android's default shared
        // preferences use, so other default-preference readers see the same values.
        return AppContext.context.getSharedPreferences(AppContext.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background. A read right after already sees the new value in
        // memory.
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
