/*
 * Fills ConfirmDialogBinding from a layout that has no binding expressions. mapBindings finds five
 * id-mapped views plus the root in a six-slot array, and the private constructor casts the slots
 * into the base constructor. The dirty flags only record whether invalidateAll has run since the
 * last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.google.android.material.button.MaterialButton;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
    /**
     * Slot numbers fixed here decide every cast below; the root takes slot 0, so the five ids fill
     * 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.nativeTop, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
        sViewsWithIds.put(R.id.btnNo, 5);
    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the map above: btnNo (slot 5) becomes noButton, btnYes (slot 4) becomes
        // yesButton, and the root (slot 0) becomes rootLayout, so swapping two map entries would
        // swap the buttons.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (GenericNativeAdView) bindings[1], (AppCompatTextView) bindings[2]);
        // Clears the root's tag after mapping, reaching it through rootLayout because slot 0 is
        // the root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x1 so the binding counts as pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
