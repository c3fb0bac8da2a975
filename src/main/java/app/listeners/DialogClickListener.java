/*
 * Click handler for two unrelated screens, chosen by a mode fixed in the constructor: mode 0 saves
 * the step chosen in a step dialog to preferences and closes the dialog, and mode 1 forwards a
 * promo tap to the promo item with the view's context. The target and extra fields hold the
 * objects for whichever mode was built, so the casts in onClick only match that mode.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.quanefen.ads.model.PromoApp;
import com.quanefen.ads.views.CornerPromoView;

import app.databinding.StepDialogBindingBase;
import prefs.Prefs;
import util.FrequencyParser;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 from the step-dialog constructor, 1 from the promo constructor; any value other than 0
     * takes the promo branch.
     */
    public final int mode;
    public final Object target;

    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long step;
        switch (this.mode) {
            case 0:
                StepDialogBindingBase binding = (StepDialogBindingBase) this.target;
                Dialog dialog = (Dialog) this.extra;
                // Radios are checked in the order 1, 10, 100, custom; if none is checked, nothing
                // is saved but the dialog still closes.
                if (binding.step1Radio.isChecked()) {
                    step = 1;
                    Prefs.putLong("step", step);
                } else if (binding.step10Radio.isChecked()) {
                    step = 10;
                    Prefs.putLong("step", step);
                } else if (binding.step100Radio.isChecked()) {
                    step = 100;
                    Prefs.putLong("step", step);
                } else if (binding.customStepRadio.isChecked()) {
                    String inputValue = binding.customStepEditText.getText().toString();
                    boolean isValid;
                    String errorMessage;
                    // Custom input must be non-empty and must parse to a value above 0 and at most
                    // 22000; for example "22000" passes, while "0" and "22001" fail.
                    if (inputValue.isEmpty()) {
                        errorMessage = "Field is empty.";
                        isValid = false;
                    }
                    else {
                        float floatValue = FrequencyParser.parse(inputValue);
                        if (floatValue <= 0) {
                            errorMessage = "Value must be greater than 0.";
                            isValid = false;
                        } else if (floatValue > 22000) {
                            errorMessage = "Value must be less than 22000";
                            isValid = false;
                        } else {
                            isValid = true;
                            errorMessage = "";
                        }
                    }
                    // On invalid input the error is shown on the field and the method returns
                    // before dismiss, so the dialog stays open for correction.
                    if (!isValid) {
                        binding.customStepEditText.setError(errorMessage);
                        return;
                    }
                    // The text is parsed a second time here instead of reusing the value from
                    // validation.
                    step = FrequencyParser.parse(binding.customStepEditText.getText().toString());
                    Prefs.putLong("step", step);
                }
                dialog.dismiss();
                return;
            default:
                PromoApp promoApp = (PromoApp) this.target;
                CornerPromoView promoView = (CornerPromoView) this.extra;
                // Both objects are null-checked, so a missing promo item or view throws here
                // before the promo's onClick runs.
                Intrinsics.checkNotNullParameter(promoApp, "$promoApp");
                Intrinsics.checkNotNullParameter(promoView, "this$0");
                promoApp.onClick(promoView.getContext());
                return;
        }
    }

    public DialogClickListener(StepDialogBindingBase stepDialogBindingBase, Dialog dialog) {
        this.mode = 0;
        this.target = stepDialogBindingBase;
        this.extra = dialog;
    }

    public DialogClickListener(PromoApp promoApp, CornerPromoView cornerPromoView) {
        this.mode = 1;
        this.target = promoApp;
        this.extra = cornerPromoView;
    }
}
