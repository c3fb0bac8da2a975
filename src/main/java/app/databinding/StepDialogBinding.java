/*
 * Binds a step dialog of ten views to StepDialogBindingBase: a title, a radio group with four
 * radio buttons, a custom step edit text, and OK and Cancel buttons under a ConstraintLayout root.
 * mapBindings fills a ten-slot array, and the private constructor casts each slot and invalidates
 * the binding. There are no variables or observed fields, so executeBindings only clears the dirty
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.google.android.material.button.MaterialButton;

public class StepDialogBinding extends StepDialogBindingBase {

    /**
     * Slots 3 to 6 are the radio buttons for steps 1, 10 and 100 and the custom step. Slot 7 is
     * the custom edit text, slot 8 is OK and slot 9 is Cancel. Slot 0, the root, has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_dialog_scale_title, 1);
        sViewsWithIds.put(R.id.radioGroup_step, 2);
        sViewsWithIds.put(R.id.radioButton_step_1, 3);
        sViewsWithIds.put(R.id.radioButton_step_10, 4);
        sViewsWithIds.put(R.id.radioButton_step_100, 5);
        sViewsWithIds.put(R.id.radioButton_step_custom, 6);
        sViewsWithIds.put(R.id.editTextCustomStep, 7);
        sViewsWithIds.put(R.id.button_set_step_OK, 8);
        sViewsWithIds.put(R.id.button_set_step_CANCEL, 9);
    }

    /**
     * Every bit is set until the constructor's invalidateAll() sets 1.
     */
    public long mDirtyFlags = -1L;

    public StepDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private StepDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: Cancel (slot 9) and OK (slot 8) come before the edit
        // text, and the title (slot 1) is last.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9],
                (MaterialButton) bindings[8]
                , (AppCompatEditText) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[4]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[6]
                , (RadioGroup) bindings[2],
                (AppCompatTextView) bindings[1]);

        // The tag is cleared after mapBindings has read the views.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Invalidate DataBinding.
    }

    @Override
    public void executeBindings() {
        // Nothing to push to views; resetting the flags is what makes hasPendingBindings() return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True from invalidateAll() until the next executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        // No observed fields exist, so every change is reported as unhandled.
        return false;
    }
}
