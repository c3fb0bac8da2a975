/*
 * Binds a ConstraintLayout root that includes the toolbar layout in slot 1 and holds a content
 * FrameLayout in slot 2. This parent drives the child: the constructor links the included binding
 * back to it, and invalidateAll() and executeBindings() cascade into the child.
 * hasPendingBindings() also reports the child's state, and setLifecycleOwner() passes the owner
 * down. A change report for local field 0 with field id 0 sets bit 0 of dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class ToolbarContentBinding extends ToolbarContentBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 1 named here must match the constructor's cast to ToolbarBaseBinding. contentFrame uses
    // slot 2, so the count passed to mapBindings() is 3.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentFrame, 2);
  }

  // Bit 0: the included toolbar changed; bit 1: full rebind pending.
  public long dirtyFlags = -1L;

  public ToolbarContentBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
  }

  private ToolbarContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, and the included toolbar is local field 0 in onFieldChange().
    super(bindingComponent, root, 1
        , (ToolbarBaseBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    // Linking the child sends its rebind requests through this binding, so both are rebound in the
    // same pass.
    ViewDataBinding containedBinding = this.toolbar;
    if (containedBinding != null) {
        containedBinding.mContainingBinding = this;
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The included binding keeps its own flags, so it is run explicitly here; without this call
    // its pending work would outlive this pass.
    toolbar.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The child is asked outside this binding's lock, so this monitor is not held while the child
    // takes its own.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 sets only bit 1 and leaves bit 0 for toolbar change reports; invalidating and
        // then receiving a report with field id 0 gives 2 | 1 = 3.
        dirtyFlags = 2;
    }
    // Invalidates the child first; its rebind request is then routed here through
    // mContainingBinding.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar is tied to the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return variableToolbarBinding((ToolbarBaseBinding) variable, fieldId);
    }
    return false;
  }

  private boolean variableToolbarBinding(ToolbarBaseBinding toolbarBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only field id 0 sets the toolbar bit and returns true; any other id returns false and
          // leaves dirtyFlags unchanged.
          dirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }
}
