/*
 * Abstract binding base whose constructor forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AppNameBaseBinding extends ViewDataBinding {
  public AppNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
