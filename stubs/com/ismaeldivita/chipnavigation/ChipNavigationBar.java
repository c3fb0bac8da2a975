// Stand-in for the unserved ChipNavigationBar library: a row of NavItemView items read from the
// menu resource given by app:cnb_menuResource; tapping an item selects it and tells the listener.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import navigation.NavItemView;

public class ChipNavigationBar extends LinearLayout {

    /** Told the id of the item that was selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always horizontal, where the library reads cnb_orientationMode and can lay the items out
        // vertically.
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChipNavigationBar);
        int menuResource = array.getResourceId(R.styleable.ChipNavigationBar_cnb_menuResource, 0);
        array.recycle();
        if (menuResource != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuResource, menu);
            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                NavItemView itemView = new NavItemView(context, item);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setItemSelected(item.getItemId(), true, true);
                    }
                });
                addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    /**
     * Selects (or deselects) the item with the given id; selecting one deselects the others. The
     * listener is told of a selection when dispatchAction is set.
     */
    public void setItemSelected(int id, boolean isSelected, boolean dispatchAction) {
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                child.setSelected(isSelected);
                found = true;
            } else if (isSelected) {
                child.setSelected(false);
            }
        }
        if (found && isSelected && dispatchAction && listener != null) {
            listener.onItemSelected(id);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
