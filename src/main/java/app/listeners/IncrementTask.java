/*
 * Timer task that increments the fragment's channel value on each tick while the left button stays
 * pressed.
 */
package app.listeners;

import java.util.Timer;
import java.util.TimerTask;

public class IncrementTask extends TimerTask {
    public final OscillatorFragment fragment;
    public final Timer timer;

    public IncrementTask(OscillatorFragment fragment, Timer timer) {
        this.fragment = fragment;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (!fragment.binding.leftFab.isPressed()) {
            // On release it cancels its whole Timer, which ends all further repeats of this press.
            timer.cancel();
            return;
        }
        fragment.viewModel.increment(fragment.channel);
    }
}
