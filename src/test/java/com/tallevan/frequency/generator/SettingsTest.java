/*
 * Drives the settings and FAQ screens under Robolectric the way a user reaches them. Each test
 * builds the main screen, clicks a drawer item and sets up the activity from the intent that click
 * fired. Helpers read text from an activity or dialog, open a card's dialog, and fill the range
 * dialog and check its field errors. The default locale is Germany for every test, so the summary
 * checks expect a dot as the thousands separator. Values are written through Prefs before the
 * screen opens, and the assertions show the screen reads them when it is created.
 */
package com.tallevan.frequency.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.tallevan.frequency.generator.activities.FaqActivity;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.SettingsActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Locale saved = Locale.getDefault();

    @Before
    public void germanLocale() {
        Locale.setDefault(Locale.GERMANY);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * Idling the main looper lets work posted by the click run before the started intent is read.
     * If nothing was started, getNextStartedActivity gives null and the assertion throws. The test
     * fails if the drawer item launched a different class than screen.
     */
    private <T extends Activity> T openFromDrawer(int itemId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Object owner, int id) {
        // Dialog and Activity share no supertype with findViewById, so owner is cast by its kind;
        // any other owner throws ClassCastException.
        View v = owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((Activity) owner).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Gives null when the field shows no error, so comparing with null checks that the field
     * passed validation.
     */
    private static String error(EditText field) {
        return field.getError() == null ? null : field.getError().toString();
    }

    /**
     * Returns the dialog shown last. If the click opened none, this can be a dialog left over from
     * an earlier step.
     */
    private static Dialog open(Activity screen, int cardId) {
        screen.findViewById(cardId).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void summariesShowSavedRangeAndStepInLocaleFormat() {
        Prefs.putLong("min_frequency", 20);
        Prefs.putLong("max_frequency", 20000);
        Prefs.putLong("step", 1500);
        SettingsActivity s = openFromDrawer(R.id.nav_settings, SettingsActivity.class);
        // With the German locale, 20000 is shown as "20.000" and the two ends are joined by " - ".
        assertEquals("20 - 20.000 Hz", text(s, R.id.pref_set_range_summary));
        assertEquals("1.500 Hz", text(s, R.id.pref_set_step_summary));
    }

    /**
     * Old errors are cleared first so the assertions only see what this OK press set; a null
     * expected error means that field passed. The dialog must still be showing, so every call to
     * this helper is for input that gets refused.
     */
    private static void range(Dialog d, String from, String to, String fromError, String toError) {
        EditText f = d.findViewById(R.id.pref_range_editText_from), t = d.findViewById(R.id.pref_range_editText_to);
        f.setText(from);
        t.setText(to);
        f.setError(null);
        t.setError(null);
        d.findViewById(R.id.button_set_range_OK).performClick();
        assertEquals(fromError, error(f));
        assertEquals(toError, error(t));
        assertTrue(d.isShowing());
    }

    @Test
    public void rangeDialogRefusesBadValuesSavesGoodOnesAndResets() {
        SettingsActivity s = openFromDrawer(R.id.nav_settings, SettingsActivity.class);
        Dialog d = open(s, R.id.rangeCardView);
        // With nothing saved, the dialog opens on the bounds 1 and 22000.
        assertEquals("1", text(d, R.id.pref_range_editText_from));
        assertEquals("22000", text(d, R.id.pref_range_editText_to));
        range(d, "", "100", "Field is empty.", null);
        range(d, "0", "100", "Value must be greater than 1", null);
        range(d, "100", "22001", null, "Value must be less than 22000");
        // Start above end marks both fields, each with its own message.
        range(d, "500", "100", "'start frequency' value must be less than 'end frequency' value",
                "'end frequency' value must be greater than 'start frequency' value");
        // None of the refused inputs stored a range.
        assertFalse(Prefs.getPreferences().contains("max_frequency"));

        d.findViewById(R.id.button_set_range_RESET).performClick();
        assertEquals("1", text(d, R.id.pref_range_editText_from));
        assertEquals("22000", text(d, R.id.pref_range_editText_to));

        ((EditText) d.findViewById(R.id.pref_range_editText_from)).setText("50");
        ((EditText) d.findViewById(R.id.pref_range_editText_to)).setText("15000");
        // A good pair closes the dialog, saves both ends and refreshes the summary, with 15000
        // formatted as "15.000".
        d.findViewById(R.id.button_set_range_OK).performClick();
        assertFalse(d.isShowing());
        assertEquals(50, Prefs.getLong("min_frequency", -1));
        assertEquals(15000, Prefs.getLong("max_frequency", -1));
        assertEquals("50 - 15.000 Hz", text(s, R.id.pref_set_range_summary));
    }

    @Test
    public void stepDialogSavesFixedAndValidCustomSteps() {
        SettingsActivity s = openFromDrawer(R.id.nav_settings, SettingsActivity.class);
        // radios and steps are parallel: the radio at index i must store steps[i]. Ending on 1
        // leaves step at 1 for the check after the refused custom values.
        int[] radios = {R.id.radioButton_step_10, R.id.radioButton_step_100, R.id.radioButton_step_1};
        long[] steps = {10, 100, 1};
        for (int i = 0; i < radios.length; i++) {
            // The dialog is reopened on each pass because OK closes it.
            Dialog d = open(s, R.id.stepCardView);
            d.findViewById(radios[i]).performClick();
            d.findViewById(R.id.button_set_step_OK).performClick();
            assertFalse(d.isShowing());
            assertEquals(steps[i], Prefs.getLong("step", -1));
            assertEquals(steps[i] + " Hz", text(s, R.id.pref_set_step_summary));
        }

        Dialog d = open(s, R.id.stepCardView);
        d.findViewById(R.id.radioButton_step_custom).performClick();
        EditText custom = d.findViewById(R.id.editTextCustomStep);
        assertEquals(View.VISIBLE, custom.getVisibility());
        // Each pair is an input and its expected error. The lower-limit message here ends in "0."
        // and differs from the range dialog's "1".
        String[][] bad = {{"", "Field is empty."}, {"0", "Value must be greater than 0."},
                {"22001", "Value must be less than 22000"}};
        for (String[] c : bad) {
            custom.setText(c[0]);
            d.findViewById(R.id.button_set_step_OK).performClick();
            assertEquals(c[1], error(custom));
            assertTrue(d.isShowing());
        }
        // The refused values left the last preset in place.
        assertEquals(1, Prefs.getLong("step", -1));
        custom.setText("2500");
        d.findViewById(R.id.button_set_step_OK).performClick();
        assertFalse(d.isShowing());
        assertEquals(2500, Prefs.getLong("step", -1));
        // A custom step of 2500 is saved and shown as "2.500 Hz" in the German locale.
        assertEquals("2.500 Hz", text(s, R.id.pref_set_step_summary));
    }

    @Test
    public void darkModeSwitchSavesThemeAndANewStartKeepsIt() {
        SettingsActivity s = openFromDrawer(R.id.nav_settings, SettingsActivity.class);
        // app_theme 0 (the default) is dark, applied when the app started.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        View darkMode = s.findViewById(R.id.switchDarkMode);
        // The switch starts checked, which matches the dark default.
        assertTrue(((android.widget.Checkable) darkMode).isChecked());
        darkMode.performClick();
        // One click stores app_theme 1 and switches to light mode straight away.
        assertEquals(1, Prefs.getInt("app_theme", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // The night mode is moved to a third value so that the next check can only pass if the
        // application's onCreate reapplies light mode from app_theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void faqShowsItsTitleAndTheBackArrowClosesIt() {
        FaqActivity faq = openFromDrawer(R.id.nav_faq, FaqActivity.class);
        assertEquals("FAQ", text(faq, R.id.activityTitle));
        Toolbar toolbar = faq.findViewById(R.id.toolbar);
        // The back arrow is an ImageButton child of the Toolbar with no id used here, so every
        // ImageButton child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The activity finishing shows that the back arrow closed the FAQ.
        assertTrue(faq.isFinishing());
    }
}
