/*
 * Confirms a dialog on one of two screens. On the main screen it closes the dialog and finishes
 * the app's activities. On the sweep screen it passes the dialog to CallbackDispatcher, run by
 * ActionRunner with the fragment's activity.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import actions.ActionRunner;

import app.listeners.CallbackDispatcher;

import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;

import java.util.Objects;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final Dialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Closes the dialog and leaves the app.
                MainActivity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                dialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                mainActivity.finishAffinity();
                return;
            default:
                SweepGeneratorFragment sweepGeneratorFragment = (SweepGeneratorFragment) this.target;
                FragmentActivity activity = sweepGeneratorFragment.requireActivity();
                // The dialog is not dismissed here; it is null-checked and handed on, so a null
                // dialog fails at click time.
                Objects.requireNonNull(dialog);
                ActionRunner.run(activity, new CallbackDispatcher(dialog));
                return;
        }
    }

    public ConfirmClickListener(MainActivity mainActivity, Dialog dialog) {
        this.mode = 0;
        this.target = mainActivity;
        this.dialog = dialog;
    }

    public ConfirmClickListener(SweepGeneratorFragment sweepGeneratorFragment, Dialog dialog) {
        this.mode = 1;
        this.target = sweepGeneratorFragment;
        this.dialog = dialog;
    }
}
