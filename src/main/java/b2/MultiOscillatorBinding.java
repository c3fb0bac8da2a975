/*
 * Looks up the multi-oscillator layout's 21 views once, by id, and exposes them as final fields.
 * It observes nothing and binds no expressions, so a rebind only clears the dirty flag. The root
 * is a ScrollView in slot 0, and the caller wires its own listeners onto these fields.
 */
package b2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

/**
 * Binding of layout_fragment_multi_oscillator (MultiOscillatorFragment, another version's screen):
 * for each of the three oscillators its frequency text and bar, its minus, play, plus and waveform
 * buttons and its volume bar. Nothing is bound by expression; the fragment sets the views itself.
 */
public class MultiOscillatorBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the array mapBindings returns.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; every other view is found by its id.
        sViewsWithIds = new SparseIntArray();
        // Each oscillator takes seven consecutive slots in the same order: text, frequency bar,
        // minus, play, plus, waveform, volume bar. Oscillator 1 starts at 1, oscillator 2 at 8 and
        // oscillator 3 at 15, which the constructor's casts must match.
        sViewsWithIds.put(R.id.frequencyText1, 1);
        sViewsWithIds.put(R.id.frequencyBar1, 2);
        sViewsWithIds.put(R.id.minusButton1, 3);
        sViewsWithIds.put(R.id.playButton1, 4);
        sViewsWithIds.put(R.id.plusButton1, 5);
        sViewsWithIds.put(R.id.waveformButton1, 6);
        sViewsWithIds.put(R.id.volumeBar1, 7);
        sViewsWithIds.put(R.id.frequencyText2, 8);
        sViewsWithIds.put(R.id.frequencyBar2, 9);
        sViewsWithIds.put(R.id.minusButton2, 10);
        sViewsWithIds.put(R.id.playButton2, 11);
        sViewsWithIds.put(R.id.plusButton2, 12);
        sViewsWithIds.put(R.id.waveformButton2, 13);
        sViewsWithIds.put(R.id.volumeBar2, 14);
        sViewsWithIds.put(R.id.frequencyText3, 15);
        sViewsWithIds.put(R.id.frequencyBar3, 16);
        sViewsWithIds.put(R.id.minusButton3, 17);
        sViewsWithIds.put(R.id.playButton3, 18);
        sViewsWithIds.put(R.id.plusButton3, 19);
        sViewsWithIds.put(R.id.waveformButton3, 20);
        sViewsWithIds.put(R.id.volumeBar3, 21);
    }

    @NonNull
    public final TextView frequencyText1;
    @NonNull
    public final SeekBar frequencyBar1;
    @NonNull
    public final AppCompatImageView minusButton1;
    @NonNull
    public final AppCompatImageView playButton1;
    @NonNull
    public final AppCompatImageView plusButton1;
    @NonNull
    public final AppCompatImageView waveformButton1;
    @NonNull
    public final SeekBar volumeBar1;
    @NonNull
    public final TextView frequencyText2;
    @NonNull
    public final SeekBar frequencyBar2;
    @NonNull
    public final AppCompatImageView minusButton2;
    @NonNull
    public final AppCompatImageView playButton2;
    @NonNull
    public final AppCompatImageView plusButton2;
    @NonNull
    public final AppCompatImageView waveformButton2;
    @NonNull
    public final SeekBar volumeBar2;
    @NonNull
    public final TextView frequencyText3;
    @NonNull
    public final SeekBar frequencyBar3;
    @NonNull
    public final AppCompatImageView minusButton3;
    @NonNull
    public final AppCompatImageView playButton3;
    @NonNull
    public final AppCompatImageView plusButton3;
    @NonNull
    public final AppCompatImageView waveformButton3;
    @NonNull
    public final SeekBar volumeBar3;

    public long mDirtyFlags = -1L;

    public MultiOscillatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, the root plus 21 views. An id the layout lacks leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private MultiOscillatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is ever registered for observation.
        super(bindingComponent, root, 0);
        this.frequencyText1 = (TextView) bindings[1];
        this.frequencyBar1 = (SeekBar) bindings[2];
        this.minusButton1 = (AppCompatImageView) bindings[3];
        this.playButton1 = (AppCompatImageView) bindings[4];
        this.plusButton1 = (AppCompatImageView) bindings[5];
        this.waveformButton1 = (AppCompatImageView) bindings[6];
        this.volumeBar1 = (SeekBar) bindings[7];
        this.frequencyText2 = (TextView) bindings[8];
        this.frequencyBar2 = (SeekBar) bindings[9];
        this.minusButton2 = (AppCompatImageView) bindings[10];
        this.playButton2 = (AppCompatImageView) bindings[11];
        this.plusButton2 = (AppCompatImageView) bindings[12];
        this.waveformButton2 = (AppCompatImageView) bindings[13];
        this.volumeBar2 = (SeekBar) bindings[14];
        this.frequencyText3 = (TextView) bindings[15];
        this.frequencyBar3 = (SeekBar) bindings[16];
        this.minusButton3 = (AppCompatImageView) bindings[17];
        this.playButton3 = (AppCompatImageView) bindings[18];
        this.plusButton3 = (AppCompatImageView) bindings[19];
        this.waveformButton3 = (AppCompatImageView) bindings[20];
        this.volumeBar3 = (SeekBar) bindings[21];
        ((ScrollView) bindings[0]).setTag(null);
        // Lets a later lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x1 and schedules a first pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x1, so a later invalidation also leaves a pending, empty
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can arrive here, so none is ever handled.
        return false;
    }
}
