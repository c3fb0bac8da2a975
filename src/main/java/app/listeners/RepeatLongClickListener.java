/*
 * Long-press handler that starts auto-repeat: mode 0 schedules an IncrementTask and any other mode
 * a DecrementTask, each on a new Timer that the task itself cancels once its button is released.
 */
package app.listeners;

import android.view.View;

import java.util.Objects;
import java.util.Timer;

public final class RepeatLongClickListener implements View.OnLongClickListener {
    public final OscillatorFragment fragment;
    public final int mode;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(fragment);
                // The first step fires after 10 ms and then every 100 ms, so holding for one
                // second gives about ten steps; returning true consumes the long press.
                Timer timer = new Timer();
                timer.schedule(new IncrementTask(fragment, timer), 10L, 100L);
                return true;
            }
            default: {
                Objects.requireNonNull(fragment);
                Timer timer = new Timer();
                timer.schedule(new DecrementTask(fragment, timer), 10L, 100L);
                return true;
            }
        }
    }

    public RepeatLongClickListener(OscillatorFragment oscillatorFragment, int mode) {
        this.mode = mode;
        this.fragment = oscillatorFragment;
    }
}
