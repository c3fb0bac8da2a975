/*
 * Holds the step dialog's views for StepDialogBinding. The constructor passes the binding
 * component, root and a count to ViewDataBinding. It keeps the Cancel and OK buttons, the custom
 * step edit text, the root layout and the four radio buttons as public final fields. Callers read
 * these fields directly to find the chosen step.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class StepDialogBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;

    // views
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton okButton;
    /**
     * Filled from slot 7 (editTextCustomStep).
     */
    @NonNull
    public final AppCompatEditText customStepEditText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from slot 3 (radioButton_step_1); step10Radio, step100Radio and customStepRadio come
     * from slots 4, 5 and 6.
     */
    @NonNull
    public final AppCompatRadioButton step1Radio;
    @NonNull
    public final AppCompatRadioButton step10Radio;
    @NonNull
    public final AppCompatRadioButton step100Radio;
    @NonNull
    public final AppCompatRadioButton customStepRadio;

    /**
     * The flags parameter is passed to ViewDataBinding as its observed-field count;
     * StepDialogBinding passes 0.
     */
    public StepDialogBindingBase(@NonNull Object bindingComponent,
                                 @NonNull View root,
                                 int flags,
                                 @NonNull MaterialButton cancelButton,
                                 @NonNull MaterialButton okButton,
                                 @NonNull AppCompatEditText customStepEditText,
                                 @NonNull ConstraintLayout rootLayout,
                                 @NonNull AppCompatRadioButton step1Radio,
                                 @NonNull AppCompatRadioButton step10Radio,
                                 @NonNull AppCompatRadioButton step100Radio,
                                 @NonNull AppCompatRadioButton customStepRadio,
                                 @NonNull RadioGroup stepRadioGroup,
                                 @NonNull AppCompatTextView title
    ) {
        super(bindingComponent, root, flags);

        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.customStepEditText = customStepEditText;
        this.rootLayout = rootLayout;
        this.step1Radio = step1Radio;
        this.step10Radio = step10Radio;
        this.step100Radio = step100Radio;
        this.customStepRadio = customStepRadio;
    }

}
