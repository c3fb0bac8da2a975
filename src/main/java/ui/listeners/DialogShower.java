/*
 * Builds and shows one of the settings dialogs when ActionRunner finishes: mode 0 shows the step
 * dialog, and any other mode the frequency range dialog. Each branch inflates its layout, fills
 * the fields from SweepSettings and wires ApplyListener to OK and DialogDismissListener to Cancel.
 * The step dialog adds VisibilityToggleListener on its radios, the range dialog
 * ResetFieldsListener on Reset. Each branch then sizes, shows and restyles the window. A new
 * Dialog and binding are made each time, so nothing is shared between openings.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import actions.ActionRunner;

import com.tallevan.frequency.generator.activities.SettingsActivity;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.databinding.RangeDialogBindingBase;
import app.databinding.StepDialogBindingBase;

import app.audio.SweepSettings;

import java.text.DecimalFormatSymbols;
import java.util.Objects;

public final class DialogShower implements ActionRunner.Callback {
    public final SettingsActivity activity;
    public final int mode;

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                Objects.requireNonNull(settingsActivity);
                Dialog dialog = new Dialog(settingsActivity.context);
                // The binding is inflated with no parent and not attached; setContentView below is
                // what places its root in the dialog.
                StepDialogBindingBase stepDialogBindingBase = (StepDialogBindingBase) ViewDataBinding.inflateInternal(LayoutInflater.from(settingsActivity.context), R.layout.dialog_step, null, false, null);
                dialog.setContentView(stepDialogBindingBase.rootLayout);
                stepDialogBindingBase.customStepEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
                // Typed characters are limited to digits and the current locale's decimal
                // separator, so fractional steps can be entered.
                stepDialogBindingBase.customStepEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789" + decimalSeparator));
                // Preselects the radio button matching the saved step, or the custom field otherwise.
                long step = SweepSettings.getStep();
                // getStep returns a long, so the tiny float tolerance amounts to an exact match. A
                // stored 10 checks the 10 Hz radio, while 25 falls to the custom branch with "25"
                // shown in a visible custom field.
                if (Math.abs(step - 1.0f) < 1.0E-5) {
                    stepDialogBindingBase.step1Radio.setChecked(true);
                } else if (Math.abs(step - 10L) < 1.0E-5) {
                    stepDialogBindingBase.step10Radio.setChecked(true);
                } else if (Math.abs(step - 100L) < 1.0E-5) {
                    stepDialogBindingBase.step100Radio.setChecked(true);
                } else {
                    stepDialogBindingBase.customStepRadio.setChecked(true);
                    stepDialogBindingBase.customStepEditText.setText(String.valueOf(SweepSettings.getStep()));
                    stepDialogBindingBase.customStepEditText.setVisibility(View.VISIBLE);
                }
                // Mode 0 on the custom radio reveals the custom field; modes 1 to 3 on the preset
                // radios hide it.
                stepDialogBindingBase.customStepRadio.setOnClickListener(new VisibilityToggleListener(stepDialogBindingBase, 0));
                stepDialogBindingBase.step1Radio.setOnClickListener(new VisibilityToggleListener(stepDialogBindingBase, 1));
                stepDialogBindingBase.step10Radio.setOnClickListener(new VisibilityToggleListener(stepDialogBindingBase, 2));
                stepDialogBindingBase.step100Radio.setOnClickListener(new VisibilityToggleListener(stepDialogBindingBase, 3));
                stepDialogBindingBase.okButton.setOnClickListener(new ApplyListener(settingsActivity, stepDialogBindingBase, dialog));
                // Mode 2 only labels this as the step dialog's cancel; the listener dismisses in
                // every mode.
                stepDialogBindingBase.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 2));
                // The dialog takes 90% of the screen width.
                int i = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);
                // The cast relies on setContentView having placed the root in the dialog's
                // FrameLayout content container. Example: a display 1080 pixels wide gives a width
                // of 972.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) stepDialogBindingBase.rootLayout.getLayoutParams();
                layoutParams.width = i;
                layoutParams.gravity = Gravity.CENTER;
                dialog.show();
                // Editing the params object alone does not trigger a layout pass; setLayoutParams
                // requests one with the new width and gravity.
                stepDialogBindingBase.rootLayout.setLayoutParams(layoutParams);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The ColorDrawable is transparent, so only the layout's own background
                    // shows. getWindow can return null, which is why it is checked first.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                return;
            // The range dialog, used for every mode other than 0.
            default:
                SettingsActivity settingsActivity2 = this.activity;
                Objects.requireNonNull(settingsActivity2);
                Dialog dialog2 = new Dialog(settingsActivity2.context);
                RangeDialogBindingBase rangeDialogBindingBase = (RangeDialogBindingBase) ViewDataBinding.inflateInternal(LayoutInflater.from(settingsActivity2.context), R.layout.dialog_range, null, false, null);
                dialog2.setContentView(rangeDialogBindingBase.rootLayout);
                // The fields start with the stored range, so pressing OK without changes writes
                // the same values back.
                rangeDialogBindingBase.fromEditText.setText(String.valueOf(SweepSettings.getMinFrequency()));
                rangeDialogBindingBase.toEditText.setText(String.valueOf(SweepSettings.getMaxFrequency()));
                rangeDialogBindingBase.okButton.setOnClickListener(new ApplyListener(settingsActivity2, rangeDialogBindingBase, dialog2));
                rangeDialogBindingBase.cancelButton.setOnClickListener(new DialogDismissListener(dialog2, 1));
                // Reset only refills the fields with 1 and 22000; nothing is saved until OK passes
                // validation.
                rangeDialogBindingBase.resetButton.setOnClickListener(new ResetFieldsListener(rangeDialogBindingBase, 0));
                // Same 90% width, centring, show and transparent-background steps as the step
                // dialog.
                int i2 = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) rangeDialogBindingBase.rootLayout.getLayoutParams();
                layoutParams2.width = i2;
                layoutParams2.gravity = Gravity.CENTER;
                dialog2.show();
                rangeDialogBindingBase.rootLayout.setLayoutParams(layoutParams2);
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                return;
        }
    }

    /**
     * The mode is not range-checked: 0 shows the step dialog and every other value the range
     * dialog.
     */
    public DialogShower(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }
}
