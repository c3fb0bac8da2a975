/*
 * Binds a layout whose root is itself the MaterialToolbar, with one more view mapped to slot 1.
 * dirtyFlags, synchronized on this binding, records whether a rebind is pending, and
 * executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class ToolbarBinding extends ToolbarBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cornerPromoView, 1);
  }

  public long dirtyFlags = -1L;

  public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
  }

  private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, so the toolbar field and the root view are the same object.
    super(bindingComponent, root, 0
        , (com.quanefen.ads.views.CornerPromoView) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
        );
    // Clears the root's tag through the toolbar field, because that field holds slot 0.
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // If this binding is included in another one, the base class forwards this request to that
    // containing binding.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
