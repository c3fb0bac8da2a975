/*
 * Abstract base for a toolbar binding that passes component, root and local field count to
 * ViewDataBinding and keeps the MaterialToolbar as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.CornerPromoView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerPromoView cornerPromoView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
