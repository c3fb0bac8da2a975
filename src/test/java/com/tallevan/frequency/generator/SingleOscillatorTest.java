/*
 * Exercises the single oscillator screen with RecordingAudioTrack registered as a Robolectric
 * shadow, so tests inspect the written audio through its static helpers. open() starts from the
 * main screen, follows the intent from its card, and keeps the controller, the SingleWaveFragment
 * in the content frame and that fragment's binding for the test to use. Values stored in Prefs
 * before open() set the starting frequency, volume and step. The tests then drive the buttons,
 * seek bars and menu dialogs, and check the display, the saved preferences and the generator's
 * fields. silence() stops the generator after every test so that playback does not carry into the
 * next one.
 */
package com.tallevan.frequency.generator;

import static org.junit.Assert.*;
import static com.tallevan.frequency.generator.RecordingAudioTrack.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.audio.SweepSettings;
import app.databinding.GeneratorBinding;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.SingleOscillatorActivity;
import com.tallevan.frequency.generator.fragments.SingleWaveFragment;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingAudioTrack.class)
public class SingleOscillatorTest {
    /**
     * These three fields are set only by open() and stay null in a test that never calls it.
     */
    private ActivityController<SingleOscillatorActivity> controller;
    private SingleWaveFragment f;
    private GeneratorBinding b;

    /** From the app's start: the home screen's single oscillator card opens this screen. */
    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.singleOscillator).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleOscillatorActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SingleOscillatorActivity.class, intent).setup();
        f = (SingleWaveFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        b = f.binding;
    }

    @After
    public void silence() {
        // f is null when open() was not called or failed before the fragment was found; stopping
        // is then skipped.
        if (f != null) f.soundGenerator.stop();
    }

    /** Mean |sample| over the peak: sine 2/pi, square 1, sawtooth 1/2. */
    private static double shape(short[] s) {
        // For a wave with peak P, the mean of |v| is 2P/π for a sine, P for a square and P/2 for a
        // sawtooth. Dividing by the peak gives a number that does not depend on volume: for
        // example, a square at peak 16384 gives 16384/16384 = 1.
        double sum = 0;
        for (short v : s) sum += Math.abs(v);
        return sum / s.length / peak(s);
    }

    private String digits() {
        return b.frequencyDigits.getText().toString();
    }

    @Test
    public void playSoundsTheShownFrequencyAndStopEndsIt() throws Exception {
        Prefs.putLong("last_frequency", 1000);
        Prefs.putInt("last_volume", 80);
        open();
        assertEquals("1000", digits());
        b.startStopIcon.performClick();
        assertEquals("Stop", b.hzLabel.getText().toString());
        assertEquals(R.drawable.ic_stop, shadowOf(b.startStopIcon.getDrawable()).getCreatedFromResId());
        // Playing changes both the label and the icon resource, and the recorded tone matches the
        // 1000 Hz shown.
        short[] s = record(0, RATE);
        assertEquals(1000, hz(s), 2);
        // Volume 80 scales the peak to 0.8 × 16384 ≈ 13107, with 300 of slack; 16384 is the
        // full-volume peak checked in volumeBarSetsTheAmplitude.
        assertEquals(0.8 * 16384, peak(s), 300);
        b.startStopIcon.performClick();
        assertEquals("Start", b.hzLabel.getText().toString());
        assertEquals(R.drawable.ic_play, shadowOf(b.startStopIcon.getDrawable()).getCreatedFromResId());
        // After the second press, the icon and label are back to Start and no sound is reported.
        assertTrue(silent());
    }

    @Test
    public void barAndStepsMoveByTheSavedStepWithinTheRange() {
        Prefs.putLong("step", 10);
        Prefs.putLong("last_frequency", 21995);
        open();
        // 21995 + 10 would pass the 22000 maximum, so the frequency is clamped to 22000. The two
        // steps down then give 21980, which is both saved and handed to the generator.
        b.stepUpButton.performClick();
        assertEquals("22000", digits());
        b.stepDownButton.performClick();
        b.stepDownButton.performClick();
        assertEquals("21980", digits());
        assertEquals(21980, Prefs.getLong("last_frequency", 0));
        assertEquals(21980, f.soundGenerator.frequency, 0);
        // Progress 4 shows 5, so the frequency is the range minimum 1 plus the progress.
        b.frequencySeekBar.setProgress(4);
        assertEquals("5", digits());
        // 5 − 10 = −5 is clamped up to the minimum, and that 1 is saved.
        b.stepDownButton.performClick();
        assertEquals("1", digits());
        assertEquals(1, Prefs.getLong("last_frequency", 0));
    }

    @Test
    public void waveToggleCyclesSavesAndTheSamplesFollow() throws Exception {
        Prefs.putLong("last_frequency", 500);
        Prefs.putInt("last_volume", 100);
        open();
        assertEquals("Sine", b.startStopText.getText().toString());
        // Playback starts before any toggle so that each new waveform's samples can be recorded.
        b.startStopIcon.performClick();
        // Each toggle moves Sine→Square→Sawtooth→Sine, and the saved index is (i + 1) % 3: Square
        // 1, Sawtooth 2, Sine 0. shapes holds the mean-over-peak value expected for each, checked
        // within 0.03.
        String[] names = {"Square", "Sawtooth", "Sine"};
        double[] shapes = {1, 0.5, 2 / Math.PI};
        for (int i = 0; i < 3; i++) {
            b.waveToggleButton.performClick();
            assertEquals(names[i], b.startStopText.getText().toString());
            assertEquals((i + 1) % 3, Prefs.getInt("last_wave_form", -1));
            assertEquals(shapes[i], shape(record(RATE, RATE / 5)), 0.03);
        }
    }

    @Test
    public void volumeBarSetsTheAmplitude() throws Exception {
        Prefs.putLong("last_frequency", 500);
        open();
        b.startStopIcon.performClick();
        b.volumeSeekBar.setProgress(50);
        // Idling runs posted work so the view model's volume is current before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, (int) f.viewModel.volume.getValue());
        assertEquals(50, b.waveFormView.amplitude, 0);
        // Half volume halves the peak, 16384 / 2 = 8192; full volume gives 16384 back.
        assertEquals(8192, peak(record(RATE, RATE / 10)), 200);
        b.volumeSeekBar.setProgress(100);
        assertEquals(16384, peak(record(RATE, RATE / 10)), 200);
    }

    private Dialog menu(int item) {
        // The options menu item must be handled, and the dialog it opened is the one shown last.
        assertTrue(shadowOf(controller.get()).clickMenuItem(item));
        return ShadowDialog.getLatestDialog();
    }

    private static EditText field(Dialog d, int id) {
        return d.findViewById(id);
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    @Test
    public void rangeDialogChecksSavesAndRebounds() {
        Prefs.putLong("last_frequency", 5000);
        open();
        Dialog d = menu(R.id.range);
        EditText from = field(d, R.id.pref_range_editText_from), to = field(d, R.id.pref_range_editText_to);
        assertEquals("1", from.getText().toString());
        assertEquals("22000", to.getText().toString());
        // Only the start field is varied; the end stays at 22000, so each row hits just one
        // start-side rule.
        String[][] bad = {{"", "Field is empty."}, {"0", "Value must be greater than 1"},
                {"22001", "Value must be less than 22000"}};
        for (String[] c : bad) {
            from.setText(c[0]);
            click(d, R.id.button_set_range_OK);
            assertEquals(c[1], String.valueOf(from.getError()));
            assertTrue(d.isShowing());
        }
        from.setText("300");
        to.setText("200");
        click(d, R.id.button_set_range_OK);
        assertEquals("'start frequency' value must be less than 'end frequency' value", String.valueOf(from.getError()));
        assertEquals("'end frequency' value must be greater than 'start frequency' value", String.valueOf(to.getError()));
        // After the crossed pair is refused, the saved maximum is still the default 22000.
        assertEquals(22000, SweepSettings.getMaxFrequency());
        to.setText("2000");
        click(d, R.id.button_set_range_OK);
        assertFalse(d.isShowing());
        assertEquals(300, Prefs.getLong("min_frequency", 0));
        assertEquals(2000, Prefs.getLong("max_frequency", 0));
        // The accepted range 300–2000 gives the seek bar a maximum of 2000 − 300 = 1700. The saved
        // 5000, now outside the range, is shown clamped to 2000, and progress 0 maps back to 300.
        assertEquals(1700, b.frequencySeekBar.getMax());
        assertEquals("2000", digits());
        b.frequencySeekBar.setProgress(0);
        assertEquals("300", digits());
    }

    @Test
    public void stepDialogStoresPresetsAndValidCustomSteps() {
        open();
        int[] radios = {R.id.radioButton_step_10, R.id.radioButton_step_100, R.id.radioButton_step_1};
        long[] steps = {10, 100, 1};
        for (int i = 0; i < 3; i++) {
            Dialog d = menu(R.id.step);
            click(d, radios[i]);
            click(d, R.id.button_set_step_OK);
            assertFalse(d.isShowing());
            assertEquals(steps[i], Prefs.getLong("step", 0));
        }
        Dialog d = menu(R.id.step);
        EditText custom = field(d, R.id.editTextCustomStep);
        // The custom field stays hidden until the custom radio is chosen.
        assertEquals(View.GONE, custom.getVisibility());
        click(d, R.id.radioButton_step_custom);
        assertEquals(View.VISIBLE, custom.getVisibility());
        String[][] bad = {{"", "Field is empty."}, {"0", "Value must be greater than 0."},
                {"22001", "Value must be less than 22000"}};
        for (String[] c : bad) {
            custom.setText(c[0]);
            click(d, R.id.button_set_step_OK);
            assertEquals(c[1], String.valueOf(custom.getError()));
            assertEquals(1, Prefs.getLong("step", 0));
        }
        // The default locale is changed only around this one input and restored in finally, so a
        // failure cannot leave German in place for other tests. The value with a decimal comma is
        // accepted and stored as 25.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            custom.setText("25,7");
            click(d, R.id.button_set_step_OK);
        } finally {
            Locale.setDefault(locale);
        }
        assertFalse(d.isShowing());
        assertEquals(25, Prefs.getLong("step", 0));
        d = menu(R.id.step);
        // On reopening, a saved step that is not a preset selects the custom radio and shows 25 in
        // its field.
        assertTrue(((android.widget.RadioButton) d.findViewById(R.id.radioButton_step_custom)).isChecked());
        assertEquals("25", field(d, R.id.editTextCustomStep).getText().toString());
    }

    @Test
    public void leavingSavesTheVolumeAndSilences() throws Exception {
        open();
        b.startStopIcon.performClick();
        b.volumeSeekBar.setProgress(37);
        // Pausing saves the current volume, resets the icon, drops the playback thread and
        // silences the output.
        controller.pause();
        assertEquals(37, Prefs.getInt("last_volume", -1));
        assertEquals(R.drawable.ic_play, shadowOf(b.startStopIcon.getDrawable()).getCreatedFromResId());
        assertNull(f.soundGenerator.playbackThread);
        assertTrue(silent());
    }
}
