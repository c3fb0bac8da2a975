/*
 * Typed holder for a toolbar layout's views, which ActivityToolbarBindingImpl fills once it has
 * located every view in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views that the subclass has already found and cast; only the title text and the
     * toolbar are published as fields, and the root goes to the base class.
     */
    public ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, GenericNativeAdView nativeBottom, Toolbar toolbar, ConstraintLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
