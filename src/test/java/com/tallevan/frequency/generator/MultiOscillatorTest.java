/*
 * Opens the multi-oscillator screen through the home screen's card, as a user would, then checks
 * its three channel pages: the sliders, the play, stop and hold-to-step fabs, the chips and the
 * pager, the wave views, saving and restoring settings, and back. RecordingAudioTrack is installed
 * as the AudioTrack shadow, so the tests can measure tones from the samples actually written.
 * Sound is written off the main thread, so the tests mix real sleeps with idling the main looper.
 * open() sets the controller and main fields, so it must be called before page, panel or tune, and
 * calling it again makes them refer to the new activity.
 */
package com.tallevan.frequency.generator;

import static com.tallevan.frequency.generator.RecordingAudioTrack.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.SliderPanelBindingBase;
import app.databinding.WaveMainBindingBase;
import app.listeners.OscillatorFragment;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.MultiOscillatorActivity;
import com.tallevan.frequency.generator.fragments.MultiOscillatorContainerFragment;
import com.tallevan.frequency.generator.views.WaveFormView;
import com.tallevan.frequency.generator.views.WaveType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingAudioTrack.class)
public class MultiOscillatorTest {

    private ActivityController<MultiOscillatorActivity> controller;
    private WaveMainBindingBase main;

    private MultiOscillatorActivity open() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main looper is idled after the click so that anything the click posted has run
        // before the started intent is read.
        home.findViewById(R.id.multiOscillator).performClick();
        idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MultiOscillatorActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MultiOscillatorActivity.class, intent).setup();
        idle();
        MultiOscillatorContainerFragment container = (MultiOscillatorContainerFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The container's binding exposes the pager, the chips and the three wave views.
        main = container.binding;
        return controller.get();
    }

    private OscillatorFragment page(int channel) {
        Fragment container = controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        for (Fragment f : container.getChildFragmentManager().getFragments()) {
            // Pages are matched by their channel field, not by their order in the list; if that
            // channel's page is not attached, the test fails.
            if (((OscillatorFragment) f).channel == channel) return (OscillatorFragment) f;
        }
        throw new AssertionError("no page " + channel);
    }

    private SliderPanelBindingBase panel(int channel) {
        return page(channel).binding;
    }

    /** Frequency and volume through the page's sliders. */
    private void tune(int channel, float frequency, float volume) {
        // The left slider sets the frequency in Hz and the right one the volume in percent, so 80
        // becomes 0.8; idling lets the listeners' posted work reach the oscillator.
        panel(channel).leftSlider.setValue(frequency);
        panel(channel).rightSlider.setValue(volume);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachChannelPlaysItsOwnSliderToneAndStops() throws Exception {
        open();
        // Each channel gets a different tone, so a recording from the wrong channel would show up.
        float[] tones = {300, 700, 1500};
        for (int c = 0; c < 3; c++) tune(c, tones[c], 80);
        for (int c = 0; c < 3; c++) {
            SliderPanelBindingBase p = panel(c);
            // The value text shows the frequency truncated to an integer, so 300f shows as "300
            // Hz".
            assertEquals((int) tones[c] + " Hz", p.valueText.getText().toString());
            assertEquals(tones[c], page(c).oscillator.frequency, 0);
            assertEquals(0.8, page(c).oscillator.volume, 1e-6);
            p.actionFab.performClick();
            idle();
            assertEquals(R.drawable.ic_stop, shadowOf(p.actionFab.getDrawable()).getCreatedFromResId());
            // Half a second at 48 kHz is 24000 samples; the tone counted from zero crossings must
            // be within 3%, e.g. 700 ± 21 Hz.
            assertEquals(tones[c], hz(record(0, RATE / 2)), tones[c] * 0.03);
            p.actionFab.performClick();
            idle();
            assertEquals(R.drawable.ic_play, shadowOf(p.actionFab.getDrawable()).getCreatedFromResId());
            // After stop, nothing may be written for 300 ms, once a 300 ms grace period has
            // passed.
            assertTrue(silent());
        }
    }

    @Test
    public void holdingAFabRepeatsTheStepUntilReleased() throws Exception {
        open();
        tune(1, 1000, 50);
        SliderPanelBindingBase p = panel(1);
        // The loop runs with sign 1 and then -1: holding leftFab must raise the frequency and
        // holding rightFab must lower it.
        for (int sign = 1; sign >= -1; sign -= 2) {
            float start = p.leftSlider.getValue();
            android.view.View fab = sign > 0 ? p.leftFab : p.rightFab;
            // The fab is kept pressed before the long click because stepping repeats only until
            // setPressed(false) releases it.
            fab.setPressed(true);
            assertTrue(fab.performLongClick());
            // Six rounds of 110 ms of real time with idling let the repeater fire and its posted
            // steps run; the frequency must move by at least 2.
            for (int i = 0; i < 6; i++) {
                Thread.sleep(110);
                idle();
            }
            float held = p.leftSlider.getValue();
            assertTrue(sign * (held - start) >= 2);
            assertEquals(held, page(1).oscillator.frequency, 0);
            // Channel 0 is never tuned in this test and stays at 1, so holding a fab changes only
            // its own page.
            assertEquals(1f, panel(0).leftSlider.getValue(), 0);
            fab.setPressed(false);
            // After release, 250 ms lets any step already in flight land; after that, another 300
            // ms must leave the value unchanged.
            Thread.sleep(250);
            idle();
            float released = p.leftSlider.getValue();
            Thread.sleep(300);
            idle();
            assertEquals(released, p.leftSlider.getValue(), 0);
        }
    }

    @Test
    public void chipsTurnThePagerAndSwipingSelectsTheChip() {
        open();
        ViewGroup chips = main.bottomNav;
        assertTrue(chips.getChildAt(0).isSelected());
        // Clicking the third chip moves the pager to page 2.
        chips.getChildAt(2).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        // The wave views share a parent, and the current channel's wave is moved to index 2, the
        // last child.
        ViewGroup waves = (ViewGroup) main.wave1View.getParent();
        assertSame(main.wave3View, waves.getChildAt(2));
        main.viewPager.setCurrentItem(1);
        idle();
        assertTrue(chips.getChildAt(1).isSelected());
        assertFalse(chips.getChildAt(0).isSelected() || chips.getChildAt(2).isSelected());
        assertSame(main.wave2View, waves.getChildAt(2));
    }

    @Test
    public void waveViewsAndChipsFollowEachChannel() throws Exception {
        MultiOscillatorActivity a = open();
        tune(1, 500, 40);
        SliderPanelBindingBase p = panel(1);
        ((ViewGroup) p.titleText.getParent()).getChildAt(2).performClick();
        p.actionFab.performClick();
        idle();
        // The probe shows what setFrequency(500) stores, so the wave view is compared with that
        // value rather than with 500.
        WaveFormView probe = new WaveFormView(a, null);
        probe.setFrequency(500);
        assertEquals(probe.frequency, main.wave2View.frequency, 0);
        assertEquals(40, main.wave2View.amplitude, 0);
        assertEquals(WaveType.SQUARE, main.wave2View.waveType);
        assertTrue(main.wave2View.waveEnabled);
        assertEquals(1, page(1).oscillator.waveform);
        assertEquals("Square", p.titleText.getText().toString());
        TextView chipTitle = (TextView) ((ViewGroup) main.bottomNav.getChildAt(1)).getChildAt(1);
        assertEquals("Square", chipTitle.getText().toString());
        // Only the playing channel's wave is enabled; channel 0's wave keeps sine and a frequency
        // other than the stored value for 500.
        assertFalse(main.wave1View.waveEnabled || main.wave3View.waveEnabled);
        assertEquals(WaveType.SINE, main.wave1View.waveType);
        assertNotEquals(probe.frequency, main.wave1View.frequency, 0);
        p.actionFab.performClick();
        idle();
        assertFalse(main.wave2View.waveEnabled);
    }

    @Test
    public void leavingSavesEveryChannelAndReopeningRestoresIt() {
        open();
        // Channel c gets frequency 100·(c+2) and volume 10·(c+3), i.e. 200/30, 300/40 and 400/50.
        for (int c = 0; c < 3; c++) tune(c, 100 * (c + 2), 10 * (c + 3));
        // Pausing and stopping is where each channel is written to prefs under last_frequency<c>
        // as a float and last_volume<c> as an int.
        controller.pause().stop();
        for (int c = 0; c < 3; c++) {
            assertEquals(100f * (c + 2), Prefs.getPreferences().getFloat("last_frequency" + c, 0), 0);
            assertEquals(10 * (c + 3), Prefs.getInt("last_volume" + c, 0));
        }
        // A second open() builds a new activity through the home screen, so the sliders must be
        // restored from the saved prefs.
        open();
        for (int c = 0; c < 3; c++) {
            assertEquals(100f * (c + 2), panel(c).leftSlider.getValue(), 0);
            assertEquals(10f * (c + 3), panel(c).rightSlider.getValue(), 0);
        }
    }

    @Test
    public void backStopsAllThreeAndCloses() throws Exception {
        MultiOscillatorActivity a = open();
        for (int c = 0; c < 3; c++) {
            tune(c, 400, 50);
            panel(c).actionFab.performClick();
        }
        idle();
        // sounding() records 0.1 s, 4800 samples, and requires a nonzero peak.
        assertTrue(sounding());
        a.onBackPressed();
        idle();
        for (int c = 0; c < 3; c++) {
            assertEquals(R.drawable.ic_play, shadowOf(panel(c).actionFab.getDrawable()).getCreatedFromResId());
            // Back must stop every channel: the play icon returns, the playback thread is cleared,
            // the activity finishes and writing stops.
            assertEquals(null, page(c).oscillator.playbackThread);
        }
        assertTrue(a.isFinishing());
        assertTrue(silent());
    }
}
