/*
 * Timer task that decrements the fragment's channel value on each tick while the right button
 * stays pressed.
 */
package app.listeners;

import java.util.Timer;
import java.util.TimerTask;

public class DecrementTask extends TimerTask {
    public final OscillatorFragment fragment;
    public final Timer timer;

    public DecrementTask(OscillatorFragment fragment, Timer timer) {
        this.fragment = fragment;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (!fragment.binding.rightFab.isPressed()) {
            // On release it cancels its whole Timer, which ends all further repeats of this press.
            timer.cancel();
            return;
        }
        fragment.viewModel.decrement(fragment.channel);
    }
}
