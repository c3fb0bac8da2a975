/*
 * Keeps one oscillator page in step with the view model in both directions. Each setter stores its
 * variable, sets its dirty bit and requests a rebind; LiveData changes arrive through
 * onFieldChange, which sets bits 0x1 to 0x8. executeBindings then takes and clears the flags under
 * the lock. It re-reads and re-registers only the LiveData whose bits are set, attaches the view
 * listeners on a full pass and pushes the values it read into the views. The listeners read
 * viewModel and currentValue when they fire, so later setter calls take effect without reattaching
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.tallevan.frequency.generator.views.WaveType;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import java.util.Locale;

import viewmodel.OscillatorViewModel;

/**
 * Binds one oscillator page (fragment_oscillator) to the view model values of the channel given
 * as currentValue: the frequency slider and text, the volume slider and text, the wave icon and
 * label, and the action FAB's play or stop icon. The sliders write back into the view model, the
 * action FAB toggles the channel's playing state, the up and down FABs step the frequency and the
 * wave FAB cycles the wave type.
 */
public class SliderPanelBindingImpl extends SliderPanelBindingBase {
    /**
     * Null because no view here is looked up by id; all ten view slots are filled from the
     * layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // Slot 4: the volume text; slot 8: the wave FAB.
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final FloatingActionButton mboundView8;

    /**
     * Bits 0x1 to 0x8 are the observed frequency, volume, playing state and wave type (local
     * fields 0 to 3), 0x10 viewModel, 0x20 currentValue, 0x40 rightLongClickListener, 0x80
     * leftLongClickListener and 0x100 the full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects 11 slots from the inflated layout: the root LinearLayout plus slots 1
     * to 10. The private constructor then hands them to the base in slot order.
     */
    public SliderPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SliderPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: the frequency, volume, playing and wave-type
        // LiveData slots registered in executeBindings.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[1]
                , (Slider) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (TextView) bindings[4]
                , (FloatingActionButton) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (Slider) bindings[7]
                , (FloatingActionButton) bindings[8]
                , (FloatingActionButton) bindings[9]
                , (AppCompatTextView) bindings[10]
        );
        // The base also receives slots 4 and 8; these fields keep this class's own handles on the
        // same two views.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView8 = (FloatingActionButton) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tags mapBindings used to find each view, so they no longer sit on the
        // views.
        titleText.setTag(null);
        leftSlider.setTag(null);
        leftFab.setTag(null);
        mboundView4.setTag(null);
        rightFab.setTag(null);
        iconView.setTag(null);
        rightSlider.setTag(null);
        mboundView8.setTag(null);
        actionFab.setTag(null);
        valueText.setTag(null);
        // Lets a later lookup on the root view find this binding through R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty (0x100), so the first pass reads all four values and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x100 is part of every mask tested in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a single LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCurrentValue(@Nullable Integer currentValue) {
        this.currentValue = currentValue;
        synchronized (this) {
            // Every LiveData fetch mask includes 0x20. For example, setCurrentValue(2) refetches
            // all four values for channel 2 and re-registers them in place of channel 0's.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setRightLongClickListener(@Nullable View.OnLongClickListener rightLongClickListener) {
        this.rightLongClickListener = rightLongClickListener;
        synchronized (this) {
            // 0x40 only reattaches leftFab's long-click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setLeftLongClickListener(@Nullable View.OnLongClickListener leftLongClickListener) {
        this.leftLongClickListener = leftLongClickListener;
        synchronized (this) {
            // 0x80 only reattaches rightFab's long-click listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OscillatorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 refetches all four LiveData from the new view model. The click and slider
            // listeners are not reattached, because they read this.viewModel when fired.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from slots 0 to 3 is accepted. For example, a change on slot 2 sets 1L <<
        // 2 = 0x4, which selects only the playing-state read and the action FAB icon. Returning
        // true lets the base schedule the rebind.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OscillatorViewModel viewModel = this.viewModel;
        // safeUnbox turns a null currentValue into channel 0.
        int channel = ViewDataBinding.safeUnbox(this.currentValue);
        // These defaults are read only by the view updates below, which test the same masks as the
        // fetches, so a skipped fetch never pushes a 0 into a view.
        float frequency = 0.0F;
        float volume = 0.0F;
        boolean playing = false;
        WaveType waveType = null;

        // Each value is fetched again when its LiveData changed, or the view model, the channel
        // or everything changed (0x130).
        if ((dirtyFlags & 0x131L) != 0) {
            LiveData<Float> frequencyData = (viewModel != null) ? viewModel.frequencyFor(channel) : null;
            // With no view model the LiveData is null. Registering null drops the slot's earlier
            // observation, and safeUnbox then yields 0.
            updateLiveDataRegistration(0, frequencyData);
            frequency = ViewDataBinding.safeUnbox((frequencyData != null) ? frequencyData.getValue() : null);
        }
        if ((dirtyFlags & 0x132L) != 0) {
            LiveData<Float> volumeData = (viewModel != null) ? viewModel.volumeFor(channel) : null;
            updateLiveDataRegistration(1, volumeData);
            volume = ViewDataBinding.safeUnbox((volumeData != null) ? volumeData.getValue() : null);
        }
        if ((dirtyFlags & 0x134L) != 0) {
            LiveData<Boolean> playingData = (viewModel != null) ? viewModel.playingFor(channel) : null;
            updateLiveDataRegistration(2, playingData);
            playing = ViewDataBinding.safeUnbox((playingData != null) ? playingData.getValue() : null);
        }
        if ((dirtyFlags & 0x138L) != 0) {
            LiveData<WaveType> waveTypeData = (viewModel != null) ? viewModel.waveTypeFor(channel) : null;
            updateLiveDataRegistration(3, waveTypeData);
            // The wave type is not unboxed, so it stays null when there is no view model or no
            // value yet.
            waveType = (waveTypeData != null) ? waveTypeData.getValue() : null;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind (0x100), not on later partial passes.
            leftSlider.addOnChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                    OscillatorViewModel viewModel = SliderPanelBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        viewModel.frequencyFor(ViewDataBinding.safeUnbox(currentValue)).setValue(value);
                    }
                }
            });
            rightSlider.addOnChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                    OscillatorViewModel viewModel = SliderPanelBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        viewModel.volumeFor(ViewDataBinding.safeUnbox(currentValue)).setValue(value);
                    }
                }
            });
            actionFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OscillatorViewModel viewModel = SliderPanelBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        MutableLiveData<Boolean> playing = viewModel.playingFor(ViewDataBinding.safeUnbox(currentValue));
                        playing.setValue(!ViewDataBinding.safeUnbox(playing.getValue()));
                    }
                }
            });
            leftFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OscillatorViewModel viewModel = SliderPanelBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        // leftFab steps the frequency up and rightFab steps it down. The
                        // long-press listeners below keep the same pairing.
                        viewModel.increment(ViewDataBinding.safeUnbox(currentValue));
                    }
                }
            });
            rightFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OscillatorViewModel viewModel = SliderPanelBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        viewModel.decrement(ViewDataBinding.safeUnbox(currentValue));
                    }
                }
            });
            mboundView8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OscillatorViewModel viewModel = SliderPanelBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        // Sine, square and sawtooth in turn: the three waves the player plays.
                        MutableLiveData<WaveType> waveType = viewModel.waveTypeFor(ViewDataBinding.safeUnbox(currentValue));
                        // A null value counts as ordinal 0, so the first tap selects values()[1].
                        // From ordinal 2 it wraps to (2 + 1) % 3 = 0.
                        int ordinal = waveType.getValue() == null ? 0 : waveType.getValue().ordinal();
                        waveType.setValue(WaveType.values()[(ordinal + 1) % 3]);
                    }
                }
            });
        }
        // IncrementTask repeats while leftFab is held and DecrementTask while rightFab is, so the
        // increasing (right) listener goes on leftFab and the decreasing (left) one on rightFab.
        if ((dirtyFlags & 0x140L) != 0) {
            leftFab.setOnLongClickListener(rightLongClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            rightFab.setOnLongClickListener(leftLongClickListener);
        }
        if ((dirtyFlags & 0x131L) != 0) {
            // The slider moves only when the view model value differs, so a value that came from
            // this slider is not written back to it.
            if (leftSlider.getValue() != frequency) {
                leftSlider.setValue(frequency);
            }
            // %.0f rounds half up: 440.6 shows as "441 Hz", with digits in the default locale.
            valueText.setText(String.format(Locale.getDefault(), "%.0f Hz", frequency));
        }
        if ((dirtyFlags & 0x132L) != 0) {
            if (rightSlider.getValue() != volume) {
                rightSlider.setValue(volume);
            }
            // %% prints a literal percent sign, so a volume of 75.0 shows as "75 %".
            mboundView4.setText(String.format(Locale.getDefault(), "%.0f %%", volume));
        }
        if ((dirtyFlags & 0x134L) != 0) {
            // A null playing value was unboxed to false, so the button then shows play.
            actionFab.setImageResource(playing ? R.drawable.ic_stop : R.drawable.ic_play);
        }
        // A null wave type leaves the icon and title as they were.
        if ((dirtyFlags & 0x138L) != 0 && waveType != null) {
            iconView.setImageResource(WaveType.getIconResource(waveType));
            titleText.setText(WaveType.getLabelResource(waveType));
        }
    }
}
