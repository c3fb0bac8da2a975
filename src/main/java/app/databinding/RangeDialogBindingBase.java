/*
 * Holds the range dialog's views for its concrete binding. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding. It keeps the three buttons, the
 * root layout and both edit texts as public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RangeDialogBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;

    // views
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton okButton;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatEditText fromEditText;
    @NonNull
    public final AppCompatEditText toEditText;

    /**
     * localFieldCount is how many observed fields ViewDataBinding tracks; RangeDialogBinding
     * passes 0, so no registration ids are in use.
     */
    public RangeDialogBindingBase(Object bindingComponent, View root,
                                  int localFieldCount, MaterialButton cancelButton, MaterialButton okButton,
                                  MaterialButton resetButton, ConstraintLayout rootLayout, AppCompatEditText fromEditText,
                                  AppCompatEditText toEditText, TextInputLayout fromTextInput, TextInputLayout toTextInput,
                                  AppCompatTextView title) {

        super(bindingComponent, root, localFieldCount);

        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.resetButton = resetButton;
        this.rootLayout = rootLayout;
        this.fromEditText = fromEditText;
        this.toEditText = toEditText;
    }
}
