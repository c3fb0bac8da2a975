// Stand-in for the unserved DuoNavigationDrawer library's DuoDrawerLayout: a layout holding the
// menu view (the child tagged "menu") behind the content view. Opening shows the menu and moves the
// content aside, closing hides the menu and puts the content back; no animation.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public class DuoDrawerLayout extends FrameLayout {
    private static final String MENU_TAG = "menu";
    /** Share of the layout's width the content moves aside by when the drawer is open. */
    private static final float CONTENT_SHIFT = 0.7f;

    /** The drag offset: 0 closed, 1 open. */
    public float dragOffset;

    private DrawerLayout.DrawerListener drawerListener;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The listener told of every slide, open and close. */
    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        this.drawerListener = listener;
    }

    /** Opens the drawer. */
    public void openDrawer() {
        moveTo(1.0f);
    }

    /** Closes the drawer. */
    public void closeDrawer() {
        moveTo(0.0f);
    }

    private void moveTo(float offset) {
        if (dragOffset == offset) {
            return;
        }
        dragOffset = offset;
        View menu = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (MENU_TAG.equals(child.getTag())) {
                menu = child;
                child.setVisibility(offset > 0.0f ? VISIBLE : INVISIBLE);
            } else {
                child.setTranslationX(getWidth() * CONTENT_SHIFT * offset);
            }
        }
        if (drawerListener != null) {
            // The listener gets a single onDrawerSlide call with the final offset, 0 or 1. The
            // library's layout calls onDrawerSlide many times with in-between offsets while the
            // drawer moves.
            drawerListener.onDrawerSlide(menu, offset);
            if (offset == 1.0f) {
                drawerListener.onDrawerOpened(menu);
            } else {
                drawerListener.onDrawerClosed(menu);
            }
        }
    }
}
