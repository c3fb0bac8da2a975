/*
 * Drives the sweep screen, opened from the main screen's card. Audio is shadowed by
 * RecordingAudioTrack and Choreographer frames are paused, so the sweep only advances as idle()
 * moves the main looper clock. click() idles after each press so that posted work settles before
 * any assertion. playing() needs both the fragment's running flag and the shadow reporting sound.
 * The tests cover the muted warning, the volume dialog, one-shot and looping sweeps, stop then a
 * prompt restart, waveform saving, and the duration dialog.
 */
package com.tallevan.frequency.generator;

import static com.tallevan.frequency.generator.RecordingAudioTrack.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.SweepGeneratorActivity;
import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingAudioTrack.class)
public class SweepGeneratorTest {
    private ActivityController<SweepGeneratorActivity> controller;
    private SweepGeneratorFragment fragment;

    /** Frames run only as the clock is advanced, so a sweep can be watched step by step. */
    @Before
    public void pauseFrames() {
        // Set before any activity is built; otherwise frames could run on their own and the
        // sweep's timing would no longer follow idle().
        ShadowChoreographer.setPaused(true);
    }

    /** From the app's start: the home screen's sweep card opens the sweep screen. */
    private SweepGeneratorActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during the main screen's setup before its card is clicked.
        idle(Duration.ZERO);
        main.findViewById(R.id.sweepGenerator).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SweepGeneratorActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SweepGeneratorActivity.class, intent).setup();
        fragment = (SweepGeneratorFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        return controller.get();
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        controller.get().findViewById(id).performClick();
        idle(Duration.ZERO);
    }

    /**
     * Both checks are needed: running alone would pass without any audio, and sound alone would
     * not show the fragment's own state.
     */
    private boolean playing() throws InterruptedException {
        return fragment.running && sounding();
    }

    @Test
    public void mutedVolumeOnlyShowsToast() {
        open();
        // With nothing saved the volume is 0, so start only shows the toast and no playback thread
        // is created.
        click(R.id.btnStartStop);
        assertEquals("Volume is muted!", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.running);
        assertNull(fragment.soundGenerator.playbackThread);
    }

    @Test
    public void volumeDialogThenSweepOnceLoopStopAndLeave() throws Exception {
        open();
        click(R.id.btnVolume);
        Dialog volume = ShadowDialog.getLatestDialog();
        TextView volumeTxt = volume.findViewById(R.id.volumeTxt);
        // The dialog opens at 0%. Moving the bar to 50 updates the label, the saved volume and the
        // generator (0.5 = 50 / 100) at once, before OK is pressed.
        assertEquals("0%", volumeTxt.getText().toString());
        ((SeekBar) volume.findViewById(R.id.volumeBar)).setProgress(50);
        assertEquals("50%", volumeTxt.getText().toString());
        assertEquals(50, Prefs.getInt("last_volume", 0));
        assertEquals(0.5, fragment.soundGenerator.volume, 1e-9);
        volume.findViewById(R.id.btnOK).performClick();
        idle(Duration.ZERO);
        assertFalse(volume.isShowing());

        // Repeat off: one pass from 200 Hz to 800 Hz over the default 10 s, then it stops.
        click(R.id.repeatSwitch);
        // The switch was on by default, since one click turns it off. The default of true means a
        // missing key would fail this check.
        assertFalse(Prefs.getPreferences().getBoolean("sweep_repeat", true));
        click(R.id.btnStartStop);
        assertTrue(playing());
        idle(Duration.ofMillis(100));
        // The frequency rises linearly over the sweep. At about 5.1 s it is 200 + (800 − 200) ×
        // 5.1 / 10 ≈ 506, inside the ±25 window around 500.
        assertEquals(200, fragment.soundGenerator.frequency, 5);
        idle(Duration.ofSeconds(5));
        assertEquals(500, fragment.soundGenerator.frequency, 25);
        assertTrue(playing());
        idle(Duration.ofSeconds(6));
        // After 11.1 s, past the 10 s sweep, it sits exactly on 800, running is off and the thread
        // is gone.
        assertEquals(800, fragment.soundGenerator.frequency, 1e-3);
        assertEquals("800 Hz", text(R.id.frequencyDigits));
        assertFalse(fragment.running);
        assertNull(fragment.soundGenerator.playbackThread);
        assertTrue(silent());

        // Repeat on: it loops past the duration until stop is pressed.
        click(R.id.repeatSwitch);
        assertTrue(Prefs.getPreferences().getBoolean("sweep_repeat", false));
        click(R.id.btnStartStop);
        // 25 s is well past one pass, yet the sweep is still playing because repeat is on.
        idle(Duration.ofSeconds(25));
        assertTrue(playing());
        click(R.id.btnStartStop);
        assertFalse(fragment.running);
        assertNull(fragment.soundGenerator.playbackThread);

        // Leaving the screen silences a running sweep.
        click(R.id.btnStartStop);
        assertTrue(playing());
        // Pausing stops a running sweep the same way the stop button does.
        controller.pause();
        assertFalse(fragment.running);
        assertNull(fragment.soundGenerator.playbackThread);
        assertTrue(silent());
    }

    @Test
    public void stopThenPromptStartLeavesOnlyTheNewTone() throws Exception {
        Prefs.putInt("last_volume", 50);
        open();
        click(R.id.btnStartStop);
        // The first thread is kept so the test can check that stopping ends it even when start is
        // pressed again straight away. join waits up to 1000 ms before the first thread must be
        // dead; the last click stops the new tone.
        Thread first = fragment.soundGenerator.playbackThread;
        click(R.id.btnStartStop);
        click(R.id.btnStartStop);
        first.join(1000);
        assertFalse(first.isAlive());
        assertTrue(playing());
        click(R.id.btnStartStop);
    }

    @Test
    public void waveToggleCyclesAndIsSaved() {
        open();
        assertEquals("Sine", text(R.id.waveType));
        click(R.id.btnWaveToggle);
        assertEquals("Square", text(R.id.waveType));
        assertEquals(1, fragment.soundGenerator.waveform);
        assertEquals(1, Prefs.getInt("last_wave_form", 0));
        click(R.id.btnWaveToggle);
        assertEquals("Sawtooth", text(R.id.waveType));
        assertEquals(2, fragment.soundGenerator.waveform);
        click(R.id.btnWaveToggle);
        assertEquals("Sine", text(R.id.waveType));
        assertEquals(0, Prefs.getInt("last_wave_form", 1));
        // This fourth toggle leaves Square saved. open() then builds a new activity, which must
        // read Square and waveform 1 back.
        click(R.id.btnWaveToggle);
        open();
        assertEquals("Square", text(R.id.waveType));
        assertEquals(1, fragment.soundGenerator.waveform);
    }

    @Test
    public void durationDialogChecksAndSaves() {
        open();
        // Opens the sweep dialog, which starts on the defaults 200 and 800 with the custom
        // duration field hidden.
        click(R.id.durationContainer);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText start = d.findViewById(R.id.startRangeEditText);
        EditText end = d.findViewById(R.id.endRangeEditText);
        EditText custom = d.findViewById(R.id.editTextCustomDuration);
        View ok = d.findViewById(R.id.buttonOK);
        assertEquals("200", start.getText().toString());
        assertEquals("800", end.getText().toString());
        assertEquals(View.GONE, custom.getVisibility());

        start.setText("");
        end.setText("30000");
        // One OK marks both fields at once: the empty start and the end above 22000.
        ok.performClick();
        assertEquals("Field is empty.", start.getError().toString());
        assertEquals("Value must be less than 22000", end.getError().toString());
        start.setText("900");
        end.setText("800");
        ok.performClick();
        assertEquals("'start frequency' value must be less than 'end frequency' value", start.getError().toString());
        assertEquals("'end frequency' value must be greater than 'start frequency' value", end.getError().toString());

        start.setText("100");
        end.setText("1000");
        // Choosing the custom radio shows its field. 0 is refused, the dialog stays open and no
        // sweep duration is saved.
        d.findViewById(R.id.radioButton_duration_custom).performClick();
        assertEquals(View.VISIBLE, custom.getVisibility());
        custom.setText("0");
        ok.performClick();
        assertEquals("Value must be greater than 0.", custom.getError().toString());
        assertTrue(d.isShowing());
        assertEquals(10, Prefs.getLong("sweep_duration", 10));

        custom.setText("3");
        // Valid values close the dialog, save all three settings and refresh the labels.
        ok.performClick();
        idle(Duration.ZERO);
        assertFalse(d.isShowing());
        assertEquals(100, Prefs.getLong("start_frequency", 0));
        assertEquals(1000, Prefs.getLong("end_frequency", 0));
        assertEquals(3, Prefs.getLong("sweep_duration", 0));
        assertEquals("100 Hz", text(R.id.startFreq));
        assertEquals("1000 Hz", text(R.id.endFreq));
        assertEquals("3 sec", text(R.id.duration));

        // Reopened, a custom duration selects the third radio and shows its field.
        click(R.id.startFreqContainer);
        d = ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.RadioButton) d.findViewById(R.id.radioButton_duration_custom)).isChecked());
        custom = d.findViewById(R.id.editTextCustomDuration);
        assertEquals(View.VISIBLE, custom.getVisibility());
        assertEquals("3", custom.getText().toString());
    }
}
