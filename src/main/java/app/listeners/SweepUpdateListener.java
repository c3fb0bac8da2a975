/*
 * Called on every animation frame. The animator's current value is written directly into the
 * player's frequency field, so the tone follows the sweep frame by frame, and the on-screen
 * reading is refreshed alongside.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;

import java.util.Locale;

/**
 * Each animated value of the sweep becomes the player's frequency and the frequency digits' text.
 */
public final class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SweepGeneratorFragment fragment;

    public SweepUpdateListener(SweepGeneratorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        float frequency = (Float) animation.getAnimatedValue();
        fragment.soundGenerator.frequency = frequency;

        // The int cast truncates: 439.9 shows as "439 Hz".
        String formattedInteger = String.format(Locale.getDefault(), "%1d", (int) frequency);
        fragment.binding.frequencyDigits.setText(formattedInteger + " Hz");
    }
}
