/*
 * Connects a drawer layout to the navigation button: it animates the arrow icon as the drawer
 * slides and updates the button's accessibility description. The constructor picks one delegate
 * that hides whether a Toolbar or the activity's ActionBar shows the button. Slide events are
 * clamped and passed to the arrow drawable. Open and close events also switch the description to
 * the next action.
 */
package app.drawer;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DuoDrawerToggle implements DrawerLayout.DrawerListener {
    /**
     * Chosen once in the constructor and used for every later description update.
     */
    public final NavigationDelegate delegate;
    public final DuoDrawerLayout drawerLayout;
    public SlideListener arrowDrawable;
    public final int openDrawerDescRes;
    public final int closeDrawerDescRes;
    public boolean warnedForDisplayHomeAsUp = false;

    /**
     * Delegate priority is toolbar first, then an activity that provides one, then the activity's
     * ActionBar; only the toolbar path installs a click listener.
     */
    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar, int openDrawerDescRes, int closeDrawerDescRes) {
        if (toolbar != null) {
            this.delegate = new ToolbarDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new DrawerToggleClickListener(this));
        } else if (activity instanceof DelegateProvider) {
            this.delegate = ((DelegateProvider) activity).getDelegate();
        } else {
            this.delegate = new ActivityDelegate(activity, null);
        }
        this.drawerLayout = drawerLayout;
        this.openDrawerDescRes = openDrawerDescRes;
        this.closeDrawerDescRes = closeDrawerDescRes;
        // ArrowDrawable ignores the activity argument; only the themed context reaches the
        // superclass.
        this.arrowDrawable = new ArrowDrawable(activity, this.delegate.getActionBarThemedContext());
        this.delegate.getThemeUpIndicator();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamping makes overshoot reach the exact ends, so 1.2 becomes 1.0 and -0.1 becomes 0.0,
        // which lets the arrow's mirror flip.
        this.arrowDrawable.onDrawerSlide(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        this.arrowDrawable.onDrawerSlide(1.0f);
        // While the drawer is open, the button describes the next action, closing it.
        this.delegate.setActionBarDescription(this.closeDrawerDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        this.arrowDrawable.onDrawerSlide(0.0f);
        this.delegate.setActionBarDescription(this.openDrawerDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public static class ArrowDrawable extends DrawerArrowDrawable implements SlideListener {
        public ArrowDrawable(Activity activity, Context context) {
            super(context);
        }

        @Override
        public void onDrawerSlide(float slideOffset) {
            // Flip the arrow direction only at the fully open and fully closed ends
            if (slideOffset == 1.0f) {
                // These are exact float comparisons, so offsets between 0 and 1 never change the
                // mirror. setVerticalMirror invalidates only when the mirror actually changes.
                setVerticalMirror(true);
            } else if (slideOffset == 0.0f) {
                setVerticalMirror(false);
            }
            // 0 shows the three-line icon and 1 the arrow, with intermediate values morphing
            // between them.
            setProgress(slideOffset);
        }
    }

    /**
     * Captures the toolbar's original icon and description at construction, so a resource id of 0
     * can restore them.
     */
    public static class ToolbarDelegate implements NavigationDelegate {
        public final CharSequence contentDescription;
        public final Drawable navIcon;
        public final Toolbar toolbar;

        @Override
        public void setIndicator(Drawable drawable, int resId) {
            this.toolbar.setNavigationIcon(drawable);
            // 0 means no resource, so the description captured at construction is restored.
            if (resId == 0) {
                this.toolbar.setNavigationContentDescription(this.contentDescription);
            } else {
                this.toolbar.setNavigationContentDescription(resId);
            }
        }

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
            this.navIcon = toolbar.getNavigationIcon();
            this.contentDescription = toolbar.getNavigationContentDescription();
        }

        @Override
        public boolean isHomeAsUpEnabled() {
            // A toolbar always shows its navigation button.
            return true;
        }

        @Override
        public Drawable getThemeUpIndicator() {
            return this.navIcon;
        }

        @Override
        public void setActionBarDescription(int resId) {
            if (resId == 0) {
                this.toolbar.setNavigationContentDescription(this.contentDescription);
            } else {
                this.toolbar.setNavigationContentDescription(resId);
            }
        }

        @Override
        public Context getActionBarThemedContext() {
            return this.toolbar.getContext();
        }
    }

    public static class ActivityDelegate implements NavigationDelegate {
        public final Activity activity;

        public ActivityDelegate(Activity activity, DrawerToggleClickListener listener) {
            this.activity = activity;
        }

        @Override
        public Drawable getThemeUpIndicator() {
            // Falls back to the activity itself when there is no ActionBar.
            Context themedContext;
            ActionBar actionBar = this.activity.getActionBar();
            if (actionBar != null) {
                themedContext = actionBar.getThemedContext();
            } else {
                themedContext = this.activity;
            }
            // Resolves the theme's up-indicator drawable through the action bar style; the result
            // is null if the theme does not set it.
            TypedArray obtainStyledAttributes = themedContext.obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
            Drawable drawable = obtainStyledAttributes.getDrawable(0);
            // The TypedArray is recycled only after the drawable has been read out of it.
            obtainStyledAttributes.recycle();
            return drawable;
        }

        @Override
        public void setIndicator(Drawable drawable, int resId) {
            // Does nothing when the activity has no ActionBar.
            ActionBar actionBar = this.activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(drawable);
                actionBar.setHomeActionContentDescription(resId);
            }
        }

        @Override
        public boolean isHomeAsUpEnabled() {
            ActionBar actionBar = this.activity.getActionBar();
            // Needs both an ActionBar and the DISPLAY_HOME_AS_UP bit in its display options.
            if (actionBar == null || (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0) {
                return false;
            }
            return true;
        }

        @Override
        public void setActionBarDescription(int resId) {
            ActionBar actionBar = this.activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeActionContentDescription(resId);
            }
        }

        @Override
        public Context getActionBarThemedContext() {
            ActionBar actionBar = this.activity.getActionBar();
            if (actionBar != null) {
                return actionBar.getThemedContext();
            }
            return this.activity;
        }
    }

    /**
     * Lets an activity supply its own delegate when no toolbar is given.
     */
    public interface DelegateProvider {
        NavigationDelegate getDelegate();
    }

    public interface NavigationDelegate {
        Context getActionBarThemedContext();

        Drawable getThemeUpIndicator();

        boolean isHomeAsUpEnabled();

        void setActionBarDescription(int resId);

        void setIndicator(Drawable drawable, int resId);
    }

    public interface SlideListener {
        void onDrawerSlide(float slideOffset);
    }
}
