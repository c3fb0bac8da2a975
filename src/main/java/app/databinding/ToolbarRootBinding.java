/*
 * Binds a ConstraintLayout root (slot 0, also stored as rootLayout) that includes the toolbar
 * layout in slot 1 and a content FrameLayout in slot 2. The included binding is linked back to
 * this one so requests pass through the parent. invalidateAll(), executeBindings() and
 * hasPendingBindings() each cover both bindings. A toolbar change report with field id 0 sets bit
 * 0 of dirtyFlags, while a full invalidation sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class ToolbarRootBinding extends ToolbarRootBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Registers the include under root index 0 with the name layout_toolbar, target slot 1 and
    // layout R.layout.layout_toolbar; slot 2 for contentFrame makes three slots.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentFrame, 2);
  }

  // Bit 0: the included toolbar changed; bit 1: full rebind pending.
  public long dirtyFlags = -1L;

  public ToolbarRootBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
  }

  private ToolbarRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Count 1 makes the included toolbar local field 0, which onFieldChange() hands to variableToolbarBinding.
    super(bindingComponent, root, 1
        , (ToolbarBaseBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Links the included binding to this one, so the base class sends the child's rebind requests
    // up here.
    ViewDataBinding containedBinding = this.toolbar;
    if (containedBinding != null) {
        containedBinding.mContainingBinding = this;
    }
    // rootLayout is slot 0, the root itself, so this clears the root tag.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, since its flags are not cleared by the
    // line above.
    toolbar.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Consulted only when this binding has no flags of its own, and without holding this binding's
    // lock.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 alone, so a later toolbar report can add bit 0 (2 | 1 = 3).
        dirtyFlags = 2;
    }
    // The child's rebind request is forwarded here through the containing link before this binding
    // requests its own.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the same owner after super.setLifecycleOwner(), so both bindings share it.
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
          // Field id 0 sets bit 0 and reports the change as handled; other field ids fall through
          // to false.
          dirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }
}
