/*
 * Gives static read access to the screens' settings in the preferences file that Prefs opens. Each
 * getter reads afresh, so a value written elsewhere shows on the next call.
 */
package e2;

import android.content.SharedPreferences;

import prefs.Prefs;

/**
 * The settings the three-bar multi-oscillator screen and the speaker cleaner read: the volume
 * percentage, the frequency step, each bar's range (the app's frequency range) and each bar's
 * last frequency, which that screen stores as last_frequency_1 to last_frequency_3.
 */
public class AppPrefs {
    /**
     * Opened once, when the class is first used, so AppContext.context must already be set by
     * then.
     */
    public static SharedPreferences preferences = Prefs.getPreferences();

    public static int getVolume() {
        return Prefs.getInt("last_volume", 0);
    }

    public static long getFrequencyStep() {
        return Prefs.getLong("step", 1);
    }

    /**
     * All three bars read the same min_frequency key, stored as a long and widened to float. With
     * nothing saved, each returns 1.
     */
    public static float getMinFrequency1() {
        return Prefs.getLong("min_frequency", 1);
    }

    public static float getMinFrequency2() {
        return Prefs.getLong("min_frequency", 1);
    }

    public static float getMinFrequency3() {
        return Prefs.getLong("min_frequency", 1);
    }

    /**
     * The default of 22000 matches OscillatorViewModel.MAX_FREQUENCY.
     */
    public static float getMaxFrequency1() {
        return Prefs.getLong("max_frequency", 22000);
    }

    public static float getMaxFrequency2() {
        return Prefs.getLong("max_frequency", 22000);
    }

    public static float getMaxFrequency3() {
        return Prefs.getLong("max_frequency", 22000);
    }

    /**
     * Unlike the range keys, the last frequencies are stored as floats, read directly with a
     * default of 440.
     */
    public static float getLastFrequency1() {
        return Prefs.getPreferences().getFloat("last_frequency_1", 440f);
    }

    public static float getLastFrequency2() {
        return Prefs.getPreferences().getFloat("last_frequency_2", 440f);
    }

    public static float getLastFrequency3() {
        return Prefs.getPreferences().getFloat("last_frequency_3", 440f);
    }
}
