/*
 * Binds a wave generator layout with a ConstraintLayout root and seventeen view ids mapped to
 * slots 1 to 17. The public constructor builds the eighteen-slot array, and the private one casts
 * each slot in the base constructor's parameter order. dirtyFlags, synchronized on this binding,
 * is the only state. invalidateAll() sets it, executeBindings() clears it, and
 * hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class WaveGeneratorBinding extends WaveGeneratorBaseBinding {
  /**
   * View id to slot index for mapBindings(); slots must be unique and less than 18.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.repeatSwitch, 1);
    sViewsWithIds.put(R.id.btnWaveToggle, 2);
    sViewsWithIds.put(R.id.btnVolume, 3);
    sViewsWithIds.put(R.id.waveType, 4);
    sViewsWithIds.put(R.id.startFreqContainer, 5);
    sViewsWithIds.put(R.id.startFreqTxt, 6);
    sViewsWithIds.put(R.id.startFreq, 7);
    sViewsWithIds.put(R.id.endFreqContainer, 8);
    sViewsWithIds.put(R.id.endFreqTxt, 9);
    sViewsWithIds.put(R.id.endFreq, 10);
    sViewsWithIds.put(R.id.durationContainer, 11);
    sViewsWithIds.put(R.id.durationTxt, 12);
    sViewsWithIds.put(R.id.duration, 13);
    sViewsWithIds.put(R.id.bottomContainer, 14);
    sViewsWithIds.put(R.id.frequencyDigits, 15);
    sViewsWithIds.put(R.id.btnStartStop, 16);
    sViewsWithIds.put(R.id.nativeBottom, 17);
  }

  public long dirtyFlags = -1L;

  public WaveGeneratorBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 18 is the highest slot (17, nativeBottom) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
                null, sViewsWithIds));
  }

  private WaveGeneratorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the base parameters: slot 14 (bottomContainer) goes first, slot 16
    // (btnStartStop) second, slot 3 (btnVolume) third and slot 2 (btnWaveToggle) fourth.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (com.quanefen.ads.views.GenericNativeAdView) bindings[17]
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // With this keyed tag, the binding can be recovered from its root view.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after every field is assigned, so hasPendingBindings() reports true until executeBindings() runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No bound expressions exist, so the pass only resets the flag.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means invalidateAll() has run since the last executeBindings(); the initial -1
        // is already replaced by 1 before the constructor returns.
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observables are registered (local field count 0), so false is returned for every change
    // report.
    return false;
  }
}
