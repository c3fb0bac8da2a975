/*
 * Fills DrawerBinding from a layout that includes a menu layout. mapBindings builds a seven-slot
 * array that holds both views and the included menu binding, and the constructor links that child
 * binding to this one. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each pass the call on to the menu binding. This binding evaluates no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DrawerBindingImpl extends DrawerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1, the menu container, holds an include of layout_menu; its binding
        // goes into slot 2, which the constructor casts to NavigationBaseBinding.
        includes.setIncludes(1, new String[]{"layout_menu"}, new int[]{2}, new int[]{R.layout.layout_menu});
        viewIdMap = new SparseIntArray();
        // Id-mapped views take slots 3 to 6 after the drawer root, the menu container and the
        // include, so the array has 7 entries.
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.toolbarContainer, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.title, 6);
    }

    public long dirtyFlags = -1L;

    public DrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private DrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field; onFieldChange treats its id 0 as the menu binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (DuoDrawerLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (NavigationBaseBinding) bindings[2]
                , (TextView) bindings[6]
                , (Toolbar) bindings[5]
                , (ConstraintLayout) bindings[4]
        );
        this.drawer.setTag(null);
        this.menuContainer.setTag("menu");

        if (menuBinding != null) {
            // Links the child to this binding, so the child's rebind requests go through this
            // binding instead of being scheduled on their own.
            menuBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the menu's pending bindings in the same pass, after this binding's flags are
        // cleared.
        menuBinding.executePendingBindings();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenuBinding((NavigationBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenuBinding(NavigationBaseBinding object, int fieldId) {
        // Any other field id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the menu counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the menu.
        menuBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the menu binding the same lifecycle owner as this binding.
        menuBinding.setLifecycleOwner(lifecycleOwner);
    }

}
