package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class AppNameBinding extends AppNameBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the app name image, and slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.appName, 1);
  }

  public long dirtyFlags = -1L;

  public AppNameBinding(androidx.databinding.e_2 bindingComponent,
      @NonNull View root) {
    // 2 covers slots 0 and 1, which the private constructor reads.
    this(bindingComponent, root, l(bindingComponent, root, 2,
                null, sViewsWithIds));
  }

  private AppNameBinding(androidx.databinding.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the tag is set and leaves dirtyFlags at 1, so g() returns true until c().
    i();
  }

  @Override
  public void c() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void i() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    p();
  }

  @Override
  public boolean m(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
