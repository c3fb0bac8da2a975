// Stand-in for the ads module's generated binding of layout_corner: the name of the promo shown in the corner.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class LayoutCornerBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cornerPromoName, 1);
    }

    public final TextView cornerPromoName;
    private long mDirtyFlags = -1;

    public LayoutCornerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutCornerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Generated bindings also call setRootTag so the root view leads back to its binding; this
        // stub leaves the root untagged.
        super(bindingComponent, root, 0);
        this.cornerPromoName = (TextView) bindings[1];
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound in this layout.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
