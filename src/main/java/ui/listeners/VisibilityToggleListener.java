package ui.listeners;

import android.view.View;

import app.databinding.StepDialogBindingBase;

/**
 * Click listener for the step dialog's radio buttons that controls whether customStepEditText is
 * shown. DialogShower uses mode 0 for the custom radio and modes 1 to 3 for the fixed steps.
 */
public final class VisibilityToggleListener implements View.OnClickListener {
    public final StepDialogBindingBase binding;
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Modes 0 and 4 reveal the custom step field, all other modes hide it.
        switch (this.mode) {
            case 0:
                StepDialogBindingBase stepDialogBindingBase = this.binding;
                // Only GONE (8) becomes VISIBLE (0). A field that is INVISIBLE (4) is left as it
                // is.
                if (stepDialogBindingBase.customStepEditText.getVisibility() == 8) {
                    stepDialogBindingBase.customStepEditText.setVisibility(0);
                }
                return;
            case 1:
                StepDialogBindingBase stepDialogBindingBase2 = this.binding;
                // Only a VISIBLE field is changed. GONE also frees the space the field took in the
                // layout.
                if (stepDialogBindingBase2.customStepEditText.getVisibility() == 0) {
                    stepDialogBindingBase2.customStepEditText.setVisibility(8);
                }
                return;
            case 2:
                StepDialogBindingBase stepDialogBindingBase3 = this.binding;
                if (stepDialogBindingBase3.customStepEditText.getVisibility() == 0) {
                    stepDialogBindingBase3.customStepEditText.setVisibility(8);
                }
                return;
            case 3:
                StepDialogBindingBase stepDialogBindingBase4 = this.binding;
                if (stepDialogBindingBase4.customStepEditText.getVisibility() == 0) {
                    stepDialogBindingBase4.customStepEditText.setVisibility(8);
                }
                return;
            case 4:
                StepDialogBindingBase stepDialogBindingBase5 = this.binding;
                if (stepDialogBindingBase5.customStepEditText.getVisibility() == 8) {
                    stepDialogBindingBase5.customStepEditText.setVisibility(0);
                }
                return;
            case 5:
                StepDialogBindingBase stepDialogBindingBase6 = this.binding;
                if (stepDialogBindingBase6.customStepEditText.getVisibility() == 0) {
                    stepDialogBindingBase6.customStepEditText.setVisibility(8);
                }
                return;
            case 6:
                StepDialogBindingBase stepDialogBindingBase7 = this.binding;
                if (stepDialogBindingBase7.customStepEditText.getVisibility() == 0) {
                    stepDialogBindingBase7.customStepEditText.setVisibility(8);
                }
                return;
            default:
                StepDialogBindingBase stepDialogBindingBase8 = this.binding;
                if (stepDialogBindingBase8.customStepEditText.getVisibility() == 0) {
                    stepDialogBindingBase8.customStepEditText.setVisibility(8);
                }
        }
    }

    /**
     * Any mode is accepted. The switch has only a default branch, so binding is always set.
     */
    public VisibilityToggleListener(StepDialogBindingBase stepDialogBindingBase, int i) {
        this.mode = i;
        switch (i) {
            default:
                this.binding = stepDialogBindingBase;
        }
    }
}
