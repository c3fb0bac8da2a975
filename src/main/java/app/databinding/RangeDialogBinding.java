/*
 * Binds a range dialog of nine views to RangeDialogBindingBase: a title, two TextInputLayout
 * wrappers with their edit texts, and OK, Cancel and Reset buttons under a ConstraintLayout root.
 * mapBindings locates the views once into a nine-slot array, the private constructor casts them,
 * and the binding is then invalidated. executeBindings does no view work and only resets the dirty
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class RangeDialogBinding extends RangeDialogBindingBase {

    /**
     * View id to slot index. For example, pref_range_editText_to goes to slot 5, which becomes
     * toEditText. Slot 0 holds the root layout and has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pref_range_textInput_from, 2);
        sViewsWithIds.put(R.id.pref_range_editText_from, 3);
        sViewsWithIds.put(R.id.pref_range_textInput_to, 4);
        sViewsWithIds.put(R.id.pref_range_editText_to, 5);
        sViewsWithIds.put(R.id.button_set_range_OK, 6);
        sViewsWithIds.put(R.id.button_set_range_CANCEL, 7);
        sViewsWithIds.put(R.id.button_set_range_RESET, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll() sets it to 1; executeBindings()
     * then sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public RangeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RangeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: Cancel (slot 7) precedes
        // OK (slot 6) and Reset (slot 8).
        super(bindingComponent, root, 0, (MaterialButton) bindings[7],
                (MaterialButton) bindings[6]
                , (MaterialButton) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[5]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4],
                (AppCompatTextView) bindings[1]);

        // Clears the root layout's tag once mapBindings has read the views.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Invalidate DataBinding.
    }

    @Override
    public void executeBindings() {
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
        // Schedules executeBindings(), which only brings the flags back to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        // No fields are observed (local field count 0), so nothing is handled here.
        return false;
    }
}
