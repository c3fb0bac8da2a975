// Stand-in for the ads module's generated binding of dialog_start_app: the promo shown at start, with close and install buttons.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class DialogStartAppBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.startPromoName, 1);
        sViewsWithIds.put(R.id.startPromoDesc, 2);
        sViewsWithIds.put(R.id.startPromoClose, 3);
        sViewsWithIds.put(R.id.startPromoInstall, 4);
    }

    public final TextView startPromoName;
    public final TextView startPromoDesc;
    public final Button startPromoClose;
    public final Button startPromoInstall;
    private long mDirtyFlags = -1;

    public DialogStartAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogStartAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Generated bindings also call setRootTag so the root view leads back to its binding; this
        // stub leaves the root untagged.
        super(bindingComponent, root, 0);
        this.startPromoName = (TextView) bindings[1];
        this.startPromoDesc = (TextView) bindings[2];
        this.startPromoClose = (Button) bindings[3];
        this.startPromoInstall = (Button) bindings[4];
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
