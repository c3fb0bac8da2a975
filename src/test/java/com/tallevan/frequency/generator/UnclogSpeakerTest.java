package com.tallevan.frequency.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.UnclogSpeakerActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = UnclogSpeakerTest.RecordingTrack.class)
public class UnclogSpeakerTest {

    /** Counts the 16-bit buffers the player writes that hold sound (any non-zero sample). */
    @Implements(AudioTrack.class)
    public static class RecordingTrack extends ShadowAudioTrack {
        static final AtomicInteger soundBuffers = new AtomicInteger();

        @Implementation
        protected static int native_get_output_sample_rate(int streamType) {
            return 48000;
        }

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            for (int i = offset; i < offset + size; i++) {
                if (data[i] != 0) {
                    soundBuffers.incrementAndGet();
                    break;
                }
            }
            LockSupport.parkNanos(2_000_000L); // a blocking write takes time
            return size;
        }
    }

    private static boolean playing() throws InterruptedException {
        int before = RecordingTrack.soundBuffers.get();
        for (int i = 0; i < 200 && RecordingTrack.soundBuffers.get() == before; i++) {
            Thread.sleep(10);
        }
        return RecordingTrack.soundBuffers.get() != before;
    }

    private static void assertSilentAfterSettling() throws InterruptedException {
        Thread.sleep(100);
        assertFalse(playing());
    }

    private void assertState(UnclogSpeakerActivity a, int icon, String label) {
        assertEquals(icon, shadowOf(((ImageView) a.findViewById(R.id.btnStartStop)).getDrawable()).getCreatedFromResId());
        assertEquals(label, ((TextView) a.findViewById(R.id.startStopTxt)).getText().toString());
    }

    @Test
    public void startPlaysTheToneAndStopOrLeavingSilencesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.unclogSpeaker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UnclogSpeakerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<UnclogSpeakerActivity> controller = Robolectric.buildActivity(UnclogSpeakerActivity.class, intent).setup();
        UnclogSpeakerActivity a = controller.get();

        // The saved volume starts at 0: start only warns.
        a.findViewById(R.id.btnStartStop).performClick();
        assertEquals("Volume is muted!", ShadowToast.getTextOfLatestToast());
        assertState(a, R.drawable.ic_play, "Start");
        assertFalse(playing());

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
        assertTrue(playing());

        a.findViewById(R.id.btnStartStop).performClick();
        assertState(a, R.drawable.ic_play, "Start");
        assertSilentAfterSettling();

        a.findViewById(R.id.btnStartStop).performClick();
        assertTrue(playing());
        controller.pause();
        assertState(a, R.drawable.ic_play, "Start");
        assertSilentAfterSettling();
    }
}
