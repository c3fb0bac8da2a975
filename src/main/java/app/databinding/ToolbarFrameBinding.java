/*
 * Binds a ConstraintLayout root containing the included toolbar layout (slot 1) and a content
 * FrameLayout (slot 2). Construction maps three slots, links the child binding to this one and
 * invalidates both. Later rebinds clear this object's flags and then run the child's pending
 * bindings. Pending state is the union of both bindings' flags, and a toolbar change report with
 * field id 0 adds bit 0 to dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class ToolbarFrameBinding extends ToolbarFrameBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits under the view at index 0, is named layout_toolbar, is stored in slot 1 and
    // is inflated from R.layout.layout_toolbar; with contentFrame in slot 2 the array needs three
    // slots.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentFrame, 2);
  }

  // Bit 0: the included toolbar changed; bit 1: full rebind pending.
  public long dirtyFlags = -1L;

  public ToolbarFrameBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
  }

  private ToolbarFrameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, and onFieldChange() routes local field 0 to the toolbar handler.
    super(bindingComponent, root, 1
        , (ToolbarBaseBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    // mapBindings() fills slot 1 with the included toolbar's binding. Pointing its
    // mContainingBinding here makes the child's rebind requests go through this binding.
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
    // The child's flags are separate, so its pending bindings are executed here in the same pass.
    toolbar.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flags are 0, and called after its lock is released.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone marks the full rebind; bit 0 stays free for toolbar change reports.
        dirtyFlags = 2;
    }
    // The child is invalidated too; its own request comes back here because of the containing
    // link.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same lifecycle owner as this binding.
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
          // A report with field id 0 ORs in bit 0, for example turning 0 into 1; other field ids
          // are not handled and return false.
          dirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }
}
