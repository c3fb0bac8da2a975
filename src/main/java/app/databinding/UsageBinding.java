/*
 * Binds a layout with a ConstraintLayout root and seven view ids mapped to slots 1 to 7. The views
 * are passed to ControlPanelBinding's constructor in that constructor's parameter order. No
 * variables are bound, and dirtyFlags, guarded by this object's lock, only marks whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class UsageBinding extends ControlPanelBinding {
  /**
   * Each id has a unique slot from 1 to 7; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.infoTextUsage, 1);
    sViewsWithIds.put(R.id.cleaningTextUsage, 2);
    sViewsWithIds.put(R.id.btnVolume, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.btnStartStop, 5);
    sViewsWithIds.put(R.id.startStopTxt, 6);
    sViewsWithIds.put(R.id.nativeBottom, 7);
  }

  public long dirtyFlags = -1L;

  public UsageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 8 is the highest slot (7, nativeBottom) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
  }

  private UsageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order differs from slot order: slot 5 (btnStartStop) goes first, slot 3 (btnVolume)
    // second, and slot 7 (nativeBottom) sixth.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.quanefen.ads.views.GenericNativeAdView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 1 and schedules a rebind, so the binding starts out pending.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so clearing the flag finishes the pass.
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
    // No local fields are registered, so changes are never observed.
    return false;
  }
}
