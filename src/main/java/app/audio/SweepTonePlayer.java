/*
 * Plays a continuous tone on its own thread, built one sample at a time as a sine, square or
 * sawtooth wave. Other threads change frequency, volume and waveform while it plays, and the loop
 * glides toward the new values rather than jumping to them. start() creates the thread and records
 * it in playbackThread. run() keeps writing buffers while that field still holds its own thread.
 * stop() interrupts it and clears the field.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class SweepTonePlayer implements Runnable {
    /**
     * Target pitch in hertz, read on every sample, so a change takes effect mid-buffer.
     */
    public double frequency = 440.0d;
    /**
     * Shared with run(), which keeps playing only while this field is the running thread itself.
     */
    public Thread playbackThread;
    // 0 = sine, 1 = square, 2 = sawtooth
    public int waveform;
    /**
     * Target fraction of full scale; 1.0 gives a peak amplitude of 16384, half the 16-bit range.
     */
    public double volume = 0.0d;

    /**
     * Converts a percentage, so 50 gives 0.5.
     */
    public void setVolume(double percent) {
        this.volume = percent / 100.0d;
    }

    @Override
    public void run() {
        int bufferSize;
        int nativeOutputSampleRate = AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC);
        int minBufferSize = AudioTrack.getMinBufferSize(nativeOutputSampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int[] bufferSizes = {1024, 2048, 4096, 8192, 16384, 32768};
        int index = 0;
        // Use the smallest listed buffer size that exceeds the minimum
        while (true) {
            // If no listed size exceeds the minimum, bufferSize is set to 0.
            if (index >= 6) {
                bufferSize = 0;
                break;
            }
            int candidate = bufferSizes[index];
            // For example, a minimum of 3000 skips 1024 and 2048 and picks 4096.
            if (candidate > minBufferSize) {
                bufferSize = candidate;
                break;
            }
            index++;
        }
        double sampleRate = nativeOutputSampleRate;
        // Phase advance per hertz per sample; at 48000 Hz a 440 Hz tone moves about 0.0576 radians
        // per sample.
        double radiansPerHertz = 6.283185307179586d / sampleRate;
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, nativeOutputSampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        // In any state other than initialized nothing is played.
        if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            audioTrack.play();
            short[] samples = new short[bufferSize];
            // Pitch starts at the target, but amplitude starts at zero, so the tone fades in.
            double currentFrequency = this.frequency;
            double amplitude = 0.0d;
            double phase = 0.0d;
            while (true) {
                Thread thread = this.playbackThread;
                if (thread != Thread.currentThread() || thread.isInterrupted()) {
                    break;
                }
                try {
                    for (int i = 0; i < bufferSize; i++) {
                        Thread currentThread = this.playbackThread;
                        // Checked per sample so that a stop ends even a partly filled buffer,
                        // which is then never written.
                        if (currentThread != Thread.currentThread() || currentThread.isInterrupted()) {
                            throw new InterruptedException("Audio interrupted");
                        }
                        // Glide towards the target frequency and volume to avoid clicks
                        currentFrequency += (this.frequency - currentFrequency) / 4096.0d;
                        // Each sample covers 1/4096 of the remaining gap, so about 63% of a change
                        // is reached after 4096 samples.
                        amplitude = (this.volume * 16384.0d - amplitude) / 4096.0d + amplitude;
                        double phaseStep = currentFrequency * radiansPerHertz;
                        // Wrap the phase back by a full turn once it reaches pi
                        if (!(phase < Math.PI)) {
                            phaseStep -= 6.283185307179586d;
                        }
                        // Example: at phase 3.2 with a step of 0.0576, the step becomes about
                        // -6.226 and the phase falls to about -3.03, keeping it within about -pi
                        // to pi.
                        phase += phaseStep;
                        // Any value other than 0, 1 or 2 leaves samples[i] as it was, which is
                        // zero on the first pass.
                        int currentWaveform = this.waveform;
                        if (currentWaveform != 0) {
                            if (currentWaveform != 1) {
                                if (currentWaveform == 2) {
                                    // Phase divided by pi runs from -1 to 1, giving a rising ramp.
                                    samples[i] = (short) ((int) Math.round(phase / Math.PI * amplitude));
                                }
                            } else {
                                // Only the sign of the phase matters, so the output is always plus
                                // or minus the amplitude.
                                samples[i] = (short) ((int) (phase > 0.0d ? amplitude : -amplitude));
                            }
                        } else {
                            samples[i] = (short) ((int) Math.round(Math.sin(phase) * amplitude));
                        }
                    }
                    // In stream mode this call blocks until the samples are queued, which paces
                    // the loop to the output rate.
                    audioTrack.write(samples, 0, bufferSize);
                } catch (InterruptedException e) {
                    // Only reached through the exception thrown inside the sample loop above.
                    e.printStackTrace();
                    break;
                }
            }
            // Pausing and then flushing drops audio that is still queued, so the sound stops at
            // once.
            audioTrack.pause();
            audioTrack.flush();
        }
        // Runs whether or not initialization succeeded.
        audioTrack.release();
    }

    public void start() {
        Thread thread = new Thread(this, "Audio");
        // Assigned before the thread starts so that the first ownership check in run() sees this
        // thread.
        this.playbackThread = thread;
        thread.start();
    }

    public void stop() {
        boolean running;
        Thread thread = this.playbackThread;
        if (thread != null) {
            running = true;
        } else {
            running = false;
        }
        if (running) {
            thread.interrupt();
        }
        // Both loop checks end once the field no longer holds their own thread, so stopping does not
        // rely on the interrupt flag alone, and a prompt start() does not keep the old thread playing.
        this.playbackThread = null;
    }
}
