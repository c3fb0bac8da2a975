/*
 * Resets the sweep screen when its animator ends, writing straight into the fragment's shared
 * binding, soundGenerator and running fields. ValueAnimator calls onAnimationEnd after a cancel as
 * well, so the same reset follows a user stop.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

/**
 * When a sweep ends (a single pass reaching the end frequency, or a stop) the tone stops, the button
 * shows play again and the fragment is no longer running.
 */
public final class SweepAnimatorListener extends AnimatorListenerAdapter {

    public final SweepGeneratorFragment fragment;

    public SweepAnimatorListener(SweepGeneratorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        fragment.binding.btnStartStop.setImageResource(R.drawable.ic_play);
        fragment.soundGenerator.stop();
        fragment.running = false;
    }
}
