/*
 * Binds a layout made of a ConstraintLayout root and one ImageView. The public constructor maps
 * the view tree into a two-slot array, and the private one passes slot 1 to the base class.
 * dirtyFlags, read and written under this object's lock, records whether a rebind is pending. No
 * variables are bound, so executeBindings() only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class AppNameBinding extends AppNameBaseBinding {
  /**
   * Maps a view id to its slot in the array mapBindings() returns, with slot 0 left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appName, 1);
  }

  public long dirtyFlags = -1L;

  public AppNameBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 2 covers slot 0 for the root and slot 1 for the ImageView; a higher slot in
    // sViewsWithIds would need a higher count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
  }

  private AppNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The keyed tag lets this binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    // Runs after the tag is set and leaves dirtyFlags at 1, so hasPendingBindings() returns true until executeBindings().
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
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The local field count is 0, so no observable is registered and every change report is
    // ignored.
    return false;
  }
}
