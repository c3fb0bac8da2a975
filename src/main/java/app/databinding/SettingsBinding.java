/*
 * Binds a settings layout with a ScrollView root. Eighteen view ids map to slots 1 through 18, and
 * each slot is cast and handed to the base constructor. There are no variables, so the only state
 * is dirtyFlags. invalidateAll() sets it to 1 and executeBindings() clears it, each under a lock
 * on this object. hasPendingBindings() reads the flag under the same lock, so a rebind is reported
 * as pending until the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class SettingsBinding extends SettingsBaseBinding {
  /**
   * Keys are view ids and values are slots in the binding array; each slot must be unique and
   * below the count passed to mapBindings().
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbarContainer, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.activityTitle, 3);
    sViewsWithIds.put(R.id.general, 4);
    sViewsWithIds.put(R.id.rangeCardView, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.subTitle, 8);
    sViewsWithIds.put(R.id.pref_set_range_summary, 9);
    sViewsWithIds.put(R.id.stepCardView, 10);
    sViewsWithIds.put(R.id.title2, 11);
    sViewsWithIds.put(R.id.divider2, 12);
    sViewsWithIds.put(R.id.subTitle2, 13);
    sViewsWithIds.put(R.id.pref_set_step_summary, 14);
    sViewsWithIds.put(R.id.theme, 15);
    sViewsWithIds.put(R.id.themeCardView, 16);
    sViewsWithIds.put(R.id.switchDarkMode, 17);
    sViewsWithIds.put(R.id.nativeBottom, 18);
  }

  /**
   * Starts with every bit set, but the constructor's closing invalidateAll() call replaces it with 1. Field
   * initializers run only after super(...) returns, so anything invoked during the superclass
   * constructor sees 0 here.
   */
  public long dirtyFlags = -1L;

  public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 19 is the highest slot (18, nativeBottom) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19,
                null, sViewsWithIds));
  }

  private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the base parameters rather than slots: slot 3 (activityTitle) goes first,
    // slots 7 and 12 are the dividers, and slot 17 is the switch later stored as darkModeSwitch.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.quanefen.ads.views.GenericNativeAdView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    // Once this keyed tag is set, the binding can be retrieved from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the whole pass, because there are no bound expressions to
        // evaluate.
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
    // The local field count is 0, so there is nothing to react to and the answer is always false.
    return false;
  }
}
