/*
 * Shows or hides the custom step field of the step dialog when one of its radio buttons is
 * clicked. DialogShower gives the custom radio mode 0 and the 1, 10 and 100 Hz radios modes 1 to
 * 3. Choosing a preset therefore hides the field, and choosing custom brings it back. Hiding does
 * not clear the typed text, and ApplyListener reads the field only while the custom radio is
 * checked.
 */
package ui.listeners;

import android.view.View;

import app.databinding.StepDialogBindingBase;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final StepDialogBindingBase binding;
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Modes 0 and 4 reveal the custom step field, all other modes hide it.
        switch (this.mode) {
            case 0:
                // Only GONE is switched to VISIBLE; a field set INVISIBLE elsewhere stays hidden.
                if (binding.customStepEditText.getVisibility() == View.GONE) {
                    binding.customStepEditText.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                // Likewise only VISIBLE is switched to GONE, which also frees the space the field
                // took in the layout.
                if (binding.customStepEditText.getVisibility() == View.VISIBLE) {
                    binding.customStepEditText.setVisibility(View.GONE);
                }
                return;
            case 2:
                if (binding.customStepEditText.getVisibility() == View.VISIBLE) {
                    binding.customStepEditText.setVisibility(View.GONE);
                }
                return;
            case 3:
                if (binding.customStepEditText.getVisibility() == View.VISIBLE) {
                    binding.customStepEditText.setVisibility(View.GONE);
                }
                return;
            case 4:
                if (binding.customStepEditText.getVisibility() == View.GONE) {
                    binding.customStepEditText.setVisibility(View.VISIBLE);
                }
                return;
            case 5:
                if (binding.customStepEditText.getVisibility() == View.VISIBLE) {
                    binding.customStepEditText.setVisibility(View.GONE);
                }
                return;
            case 6:
                if (binding.customStepEditText.getVisibility() == View.VISIBLE) {
                    binding.customStepEditText.setVisibility(View.GONE);
                }
                return;
            default:
                if (binding.customStepEditText.getVisibility() == View.VISIBLE) {
                    binding.customStepEditText.setVisibility(View.GONE);
                }
        }
    }

    /**
     * The switch has only a default branch, so every mode stores the binding the same way.
     */
    public VisibilityToggleListener(StepDialogBindingBase stepDialogBindingBase, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.binding = stepDialogBindingBase;
        }
    }
}
