/*
 * Fills MainContentBinding from a layout whose root includes a toolbar layout and holds a content
 * frame. The constructor links the included toolbar binding to this one. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each pass the call on to the toolbar
 * binding. This binding evaluates no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class MainContentBindingImpl extends MainContentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly in the root (slot 0) and its binding goes into slot 1;
        // contentFrame is id-mapped to slot 2, so there are 3 slots.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contentFrame, 2);
    }
    public long dirtyFlags = -1L;

    public MainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private MainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBaseBinding) bindings[1]
                , (FrameLayout) bindings[2]
        );

        if (toolbarBinding != null) {
            // Routes the toolbar binding's rebind requests through this binding.
            toolbarBinding.mContainingBinding = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The toolbar's pending bindings run inside this binding's pass.
        toolbarBinding.executePendingBindings();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBaseBinding object, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps a full rebind from leaving the toolbar stale.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}
