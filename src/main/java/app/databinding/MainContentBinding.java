/*
 * Typed holder for a layout that has an included toolbar layout and a content frame, filled by
 * MainContentBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; MainContentBindingImpl passes its own rebind,
     * execution and lifecycle calls on to it.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarBinding;
    @NonNull
    public final FrameLayout contentFrame;

    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBaseBinding toolbarBinding, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.contentFrame = contentFrame;
    }

}
