/*
 * Refills both fields of a range dialog with 1 and 22000, the inclusive bounds that ApplyListener
 * accepts. Both modes behave the same.
 */
package ui.listeners;

import android.view.View;

import app.databinding.RangeDialogBindingBase;

public final class ResetFieldsListener implements View.OnClickListener {
    public final RangeDialogBindingBase binding;
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Puts the full range 1 - 22000 Hz back into the fields.
        switch (this.mode) {
            case 0:
                // Only the text changes; nothing is written to Prefs until OK passes validation.
                binding.fromEditText.setText(String.valueOf(1));
                binding.toEditText.setText(String.valueOf(22000));
                return;
            default:
                binding.fromEditText.setText(String.valueOf(1));
                binding.toEditText.setText(String.valueOf(22000));
                return;
        }
    }

    public ResetFieldsListener(RangeDialogBindingBase rangeDialogBindingBase, int mode) {
        this.mode = mode;
        this.binding = rangeDialogBindingBase;
    }
}
