/*
 * A Robolectric shadow for AudioTrack that reports a 48 kHz output rate and counts every 16-bit
 * write. While record() is waiting, it also copies the written samples onto a tape. Playback
 * threads write and the test thread reads, and they share tape and filled under the class lock;
 * writes is read without the lock by silent().
 */
package com.tallevan.frequency.generator;

import static org.junit.Assert.assertEquals;

import android.media.AudioTrack;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/** A 48 kHz AudioTrack that also hears the 16-bit writes ShadowAudioTrack ignores; a write takes 2 ms. */
@Implements(AudioTrack.class)
public class RecordingAudioTrack extends ShadowAudioTrack {
    static final int RATE = 48000;
    /**
     * Non-null only while record() is running; outside that, writes are counted but their samples
     * are not kept.
     */
    private static short[] tape;
    private static int filled;
    /**
     * Volatile so that silent() sees writes made on playback threads without taking the lock.
     */
    private static volatile int writes;

    @Implementation
    protected static int native_get_output_sample_rate(int stream) {
        return RATE;
    }

    @Implementation
    protected int native_write_short(short[] data, int off, int size, int format, boolean blocking) {
        synchronized (RecordingAudioTrack.class) {
            writes++;
            if (tape != null) {
                // The copy is clipped to the room left on the tape, so filled never exceeds its
                // length and any extra samples are dropped.
                int n = Math.min(size, tape.length - filled);
                System.arraycopy(data, off, tape, filled, n);
                filled += n;
            }
        }
        try {
            // The sleep happens outside the lock, so the lock is free between writes, and it paces
            // the writers at about 2 ms per write.
            Thread.sleep(2);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return size;
    }

    /** The next n samples written after skipping `skip` samples (glides settle meanwhile). */
    static synchronized short[] record(int skip, int n) throws InterruptedException {
        short[] t = tape = new short[skip + n];
        filled = 0;
        // wait releases the class lock so that writers can fill the tape; it polls every 10 ms for
        // up to 1000 rounds, about 10 s.
        for (int i = 0; i < 1000 && filled < t.length; i++) RecordingAudioTrack.class.wait(10);
        tape = null;
        // Fails the test if the writers did not fill the tape in time, e.g. 24000 samples for half
        // a second.
        assertEquals("samples written", t.length, filled);
        return Arrays.copyOfRange(t, skip, t.length);
    }

    /** Whether nothing is written for 300 ms, once 300 ms have let a stopping player finish. */
    static boolean silent() throws InterruptedException {
        Thread.sleep(300);
        int before = writes;
        Thread.sleep(300);
        return before == writes;
    }

    /** Whether the next 0.1 s written holds sound. */
    static boolean sounding() throws InterruptedException {
        return peak(record(0, RATE / 10)) > 0;
    }

    static int peak(short[] s) {
        int p = 0;
        for (short v : s) p = Math.max(p, Math.abs(v));
        return p;
    }

    /** The frequency by upward zero crossings. */
    static double hz(short[] s) {
        int n = 0;
        // Each step from negative to non-negative counts one cycle, so 350 crossings in 24000
        // samples (0.5 s) gives 700 Hz.
        for (int i = 1; i < s.length; i++) if (s[i - 1] < 0 && s[i] >= 0) n++;
        return (double) n * RATE / s.length;
    }
}
