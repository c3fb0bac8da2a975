/*
 * Typed holder for a layout built around a DuoDrawerLayout. It exposes the content and menu
 * frames, the toolbar with its title, and the binding of the menu layout that is included inside
 * the menu frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public abstract class DrawerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final DuoDrawerLayout drawer;

    @NonNull
    public final FrameLayout menuContainer;

    /**
     * Binding of the included menu layout that mapBindings creates. DrawerBindingImpl registers
     * itself as this binding's container and forwards invalidation, execution and the lifecycle
     * owner to it.
     */
    @NonNull
    public final NavigationBaseBinding menuBinding;

    @NonNull
    public final TextView activityTitle;

    @NonNull
    public final Toolbar toolbar;

    public DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, DuoDrawerLayout drawer, FrameLayout menuContainer, NavigationBaseBinding menuBinding, TextView activityTitle, Toolbar toolbar, ConstraintLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawer = drawer;
        this.menuContainer = menuContainer;
        this.menuBinding = menuBinding;
        this.activityTitle = activityTitle;
        this.toolbar = toolbar;
    }
}
