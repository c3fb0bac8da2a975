/*
 * Binds a navigation layout whose LinearLayout root holds seven text views, mapped by id into
 * slots 1 to 7. The public constructor builds the eight-slot array. The private one casts each
 * slot and passes the views in the base constructor's parameter order, which is not slot order. A
 * single dirty flag, guarded by synchronizing on this binding, shows whether invalidateAll() has
 * run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class NavigationBinding extends NavigationBaseBinding {
  /**
   * Each id gets its own slot from 1 to 7, which fits the count of 8 passed to mapBindings()
   * together with slot 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nav_settings, 1);
    sViewsWithIds.put(R.id.nav_faq, 2);
    sViewsWithIds.put(R.id.nav_privacy_policy, 3);
    sViewsWithIds.put(R.id.nav_more_apps, 4);
    sViewsWithIds.put(R.id.nav_rate, 5);
    sViewsWithIds.put(R.id.nav_share, 6);
    sViewsWithIds.put(R.id.nav_quit, 7);
  }

  public long dirtyFlags = -1L;

  public NavigationBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
  }

  private NavigationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base parameters, not slots: slot 2 (nav_faq) goes first and slot 1
    // (nav_settings) sixth. All seven share one type, so swapping two casts would still compile
    // but would bind the wrong views.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 initial flag value with 1 and asks the base class to schedule a rebind.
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
    // With no registered observables, field changes never mark this binding dirty.
    return false;
  }
}
