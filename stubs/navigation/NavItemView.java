// Stand-in for the unserved ChipNavigationBar library's item view: a menu item's icon above its
// title, dimmed while not selected.
package navigation;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NavItemView extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;

    public NavItemView(Context context, MenuItem item) {
        super(context);
        setId(item.getItemId());
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        iconView = new ImageView(context);
        iconView.setImageDrawable(item.getIcon());
        titleView = new TextView(context);
        titleView.setText(item.getTitle());
        titleView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(titleView);
        setSelected(false);
    }

    public void setItemIcon(int iconResource) {
        iconView.setImageResource(iconResource);
    }

    public void setItemTitle(int titleResource) {
        titleView.setText(titleResource);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setAlpha(selected ? 1f : 0.5f);
    }
}
