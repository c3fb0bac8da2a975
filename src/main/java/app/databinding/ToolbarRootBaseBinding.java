/*
 * Abstract base holding an included toolbar binding, a content frame and a ConstraintLayout as
 * final fields. In ToolbarRootBinding rootLayout receives slot 0, so that field is the binding's
 * root view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRootBaseBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBaseBinding toolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ToolbarRootBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBaseBinding toolbar, FrameLayout contentFrame, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
  }
}
