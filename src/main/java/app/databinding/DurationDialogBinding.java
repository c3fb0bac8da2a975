/*
 * Maps the twelve views of a dialog layout into the fields of its base binding, then runs a
 * binding cycle that has nothing to bind. The views are a radio group with three radio buttons,
 * three edit texts, two text views, OK and Cancel buttons, and a ConstraintLayout root. The public
 * constructor has mapBindings fill a twelve-slot array, and the private one casts each slot and
 * passes it on. It then marks the binding dirty, and executeBindings only clears that mark.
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

public class DurationDialogBinding extends RadioEditBaseBinding {

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0, the root, has no entry here,
     * yet the constructor reads slots 0 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SetRangeTxt, 1);
        sViewsWithIds.put(R.id.startRangeEditText, 2);
        sViewsWithIds.put(R.id.endRangeEditText, 3);
        sViewsWithIds.put(R.id.textView_dialog_scale_title, 4);
        sViewsWithIds.put(R.id.radioGroup_duration, 5);
        sViewsWithIds.put(R.id.radioButton_duration_10_s, 6);
        sViewsWithIds.put(R.id.radioButton_duration_20_s, 7);
        sViewsWithIds.put(R.id.radioButton_duration_custom, 8);
        sViewsWithIds.put(R.id.editTextCustomDuration, 9);
        sViewsWithIds.put(R.id.buttonOK, 10);
        sViewsWithIds.put(R.id.buttonCancel, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll() replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public DurationDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DurationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order: slot 1 comes
        // first and slot 4 last. A new view needs both an id entry above and a place in this list.
        // The observed-field count is 0.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (MaterialButton) bindings[11]
                , (MaterialButton) bindings[10]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatRadioButton) bindings[6]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[8]
                , (RadioGroup) bindings[5]
                , (AppCompatEditText) bindings[2],
                (AppCompatTextView) bindings[4]);

        container.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Invalidate DataBinding.
    }

    @Override
    public void executeBindings() {
        // Only clears the mark; with no variables and no observed fields there is no view to
        // update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports pending work from invalidateAll() until the next executeBindings().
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
        // With zero observed fields, every change is reported as unhandled.
        return false;
    }
}
