package app.audio;

import android.content.SharedPreferences;

import androidx.appcompat.widget.z_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.AppContext;
import prefs.Prefs;

public class SweepSettings {
    /**
     * Null until initAnalytics runs.
     */
    public static FirebaseAnalytics analytics;

    public static boolean isSweepRepeat() {
        return Prefs.c().getBoolean("sweep_repeat", true);
    }

    public static void saveLastFrequency(int index, float frequency) {
        String key = z_2.a("last_frequency", index);
        SharedPreferences.Editor edit = Prefs.c().edit();
        edit.putFloat(key, frequency);
        // apply() writes asynchronously and reports no failure.
        edit.apply();
    }

    public static long getSweepDuration(){
        return Prefs.b("sweep_duration", (long)10);
    }

    public static long getEndFrequency() {
        return Prefs.b("end_frequency", (long)800);
    }

    public static long getLastFrequency() {
        return Prefs.b("last_frequency", (long)11000);
    }

    public static int getLastVolume() {
        return Prefs.a("last_volume", 0);
    }

    public static long getMaxFrequency() {
        return Prefs.b("max_frequency", (long)22000);
    }

    public static long getMinFrequency() {
        return Prefs.b("min_frequency", (long)1);
    }

    public static long getStartFrequency() {
        return Prefs.b("start_frequency", (long)200);
    }

    public static long getStep() {
        return Prefs.b("step", (long)1);
    }

    public static int getAppTheme() {
        return Prefs.a("app_theme", 0);
    }

    public static void initAnalytics() {
        analytics = FirebaseAnalytics.getInstance(AppContext.v);
    }

    public static void saveVolume(int index, int volume) {
        // The key gets the index appended, so index 2 writes last_volume2.
        Prefs.d("last_volume" + index, volume);
    }

}
