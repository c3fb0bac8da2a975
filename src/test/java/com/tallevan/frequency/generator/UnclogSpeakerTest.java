/*
 * A single scenario walks the unclog speaker screen from the home screen card. It covers the muted
 * warning, the volume dialog, start and stop, and leaving while the tone plays. assertState checks
 * the start/stop button's drawable resource and its label together, because the screen changes
 * them as a pair. Sound is judged through the RecordingAudioTrack shadow's sounding and silent
 * checks.
 */
package com.tallevan.frequency.generator;

import static com.tallevan.frequency.generator.RecordingAudioTrack.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.UnclogSpeakerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingAudioTrack.class)
public class UnclogSpeakerTest {

    private void assertState(UnclogSpeakerActivity a, int icon, String label) {
        // The drawable's shadow reports the resource it was created from, so the check compares
        // resource ids rather than images.
        assertEquals(icon, shadowOf(((ImageView) a.findViewById(R.id.btnStartStop)).getDrawable()).getCreatedFromResId());
        assertEquals(label, ((TextView) a.findViewById(R.id.startStopTxt)).getText().toString());
    }

    @Test
    public void startPlaysTheToneAndStopOrLeavingSilencesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.unclogSpeaker).performClick();
        // Lets work posted by the card click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UnclogSpeakerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<UnclogSpeakerActivity> controller = Robolectric.buildActivity(UnclogSpeakerActivity.class, intent).setup();
        UnclogSpeakerActivity a = controller.get();

        // The saved volume starts at 0: start only warns.
        a.findViewById(R.id.btnStartStop).performClick();
        assertEquals("Volume is muted!", ShadowToast.getTextOfLatestToast());
        assertState(a, R.drawable.ic_play, "Start");
        assertTrue(silent());

        // The volume button's dialog sets and saves the volume; OK closes it.
        a.findViewById(R.id.btnVolume).performClick();
        Dialog volume = ShadowDialog.getLatestDialog();
        ((SeekBar) volume.findViewById(R.id.volumeBar)).setProgress(60);
        assertEquals("60%", ((TextView) volume.findViewById(R.id.volumeTxt)).getText().toString());
        assertEquals(60, Prefs.getInt("last_volume", -1));
        volume.findViewById(R.id.btnOK).performClick();
        assertFalse(volume.isShowing());

        a.findViewById(R.id.btnStartStop).performClick();
        assertState(a, R.drawable.ic_stop, "Stop");
        assertTrue(sounding());

        a.findViewById(R.id.btnStartStop).performClick();
        assertState(a, R.drawable.ic_play, "Start");
        assertTrue(silent());

        a.findViewById(R.id.btnStartStop).performClick();
        assertTrue(sounding());
        // Pausing while the tone plays resets the button to Start and silences the output.
        controller.pause();
        assertState(a, R.drawable.ic_play, "Start");
        assertTrue(silent());
    }
}
