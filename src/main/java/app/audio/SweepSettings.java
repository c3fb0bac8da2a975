/*
 * Reads and writes sweep and app preferences through the shared Prefs store, and holds one
 * analytics instance for the app. Every getter passes a fixed default for its key, such as 200 for
 * the start frequency and 22000 for the maximum. The analytics field stays null until
 * initAnalytics runs, so callers must run it first.
 */
package app.audio;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.AppContext;
import prefs.Prefs;

public class SweepSettings {
    /**
     * Null until initAnalytics assigns it.
     */
    public static FirebaseAnalytics analytics;

    public static boolean isSweepRepeat() {
        // Read straight from the SharedPreferences object, with a default of true.
        return Prefs.getPreferences().getBoolean("sweep_repeat", true);
    }

    public static void saveLastFrequency(int index, float frequency) {
        // The index is appended to the key, so index 2 writes "last_frequency2".
        String key = "last_frequency" + index;
        SharedPreferences.Editor edit = Prefs.getPreferences().edit();
        edit.putFloat(key, frequency);
        // apply() queues the write instead of waiting for it to finish.
        edit.apply();
    }

    public static long getSweepDuration(){
        return Prefs.getLong("sweep_duration", (long)10);
    }

    public static long getEndFrequency() {
        return Prefs.getLong("end_frequency", (long)800);
    }

    public static long getLastFrequency() {
        return Prefs.getLong("last_frequency", (long)11000);
    }

    public static int getLastVolume() {
        return Prefs.getInt("last_volume", 0);
    }

    public static long getMaxFrequency() {
        return Prefs.getLong("max_frequency", (long)22000);
    }

    public static long getMinFrequency() {
        return Prefs.getLong("min_frequency", (long)1);
    }

    public static long getStartFrequency() {
        return Prefs.getLong("start_frequency", (long)200);
    }

    public static long getStep() {
        return Prefs.getLong("step", (long)1);
    }

    public static int getAppTheme() {
        return Prefs.getInt("app_theme", 0);
    }

    public static void initAnalytics() {
        // Needs AppContext.context to be set before this call.
        analytics = FirebaseAnalytics.getInstance(AppContext.context);
    }

    public static void saveVolume(int index, int volume) {
        // As in saveLastFrequency, the index becomes part of the key, so index 0 writes
        // "last_volume0".
        Prefs.putInt("last_volume" + index, volume);
    }

}
