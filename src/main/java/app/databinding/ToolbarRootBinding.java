package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class ToolbarRootBinding extends ToolbarRootBaseBinding {
  public static final ViewDataBinding.e_2 sIncludes;

  static {
    sIncludes = new ViewDataBinding.e_2(3);
    // The toolbar include uses slot 1, and contentFrame uses slot 2. Slot 0 is the root, passed on
    // as rootLayout.
    sIncludes.a(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentFrame, 2);
  }

  // Bit 0: the included toolbar changed; bit 1: full rebind pending.
  public long dirtyFlags = -1L;

  public ToolbarRootBinding(androidx.databinding.e_2 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, l(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
  }

  private ToolbarRootBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings
      ) {
    // Count 1 makes the included toolbar local field 0, which m() hands to variableToolbarBinding.
    super(bindingComponent, root, 1
        , (ToolbarBaseBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    ViewDataBinding containedBinding = this.toolbar;
    if (containedBinding != null) {
        containedBinding.k = this;
    }
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public void c() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    toolbar.d();
  }

  @Override
  public boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Queried outside this object's monitor, so no nested locking occurs in this method.
    if (toolbar.g()) {
        return true;
    }
    return false;
  }

  @Override
  public void i() {
    synchronized(this) {
        // Only bit 1 is set. A toolbar change arriving afterwards gives 2 | 1 = 3.
        dirtyFlags = 2;
    }
    toolbar.i();
    p();
  }

  @Override
  public void s(androidx.lifecycle.n_2 lifecycleOwner) {
    super.s(lifecycleOwner);
    // Forwards the same owner after super.s(), so both bindings share it.
    toolbar.s(lifecycleOwner);
  }

  @Override
  public boolean m(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return variableToolbarBinding((ToolbarBaseBinding) variable, fieldId);
    }
    return false;
  }

  private boolean variableToolbarBinding(ToolbarBaseBinding toolbarBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // ORing keeps bit 1 if a rebind is pending, so 2 becomes 3. Other field ids are
          // unhandled.
          dirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }
}
