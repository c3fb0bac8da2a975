/*
 * Keeps three WaveFormView views and a ViewPager in step with an OscillatorViewModel and a
 * WavePagerAdapter. Twelve LiveData values are each registered as an observed field: frequency,
 * amplitude, enabled state and wave type for waves 0, 1 and 2. A change reaches onFieldChange,
 * which sets that field's bit in mDirtyFlags. The next executeBindings swaps the flags out under
 * the lock, re-reads and re-registers only the dirty LiveData, and pushes each value to its view.
 * The two setters and invalidateAll add their own bits, and wave n is drawn by wave(n+1)View.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.tallevan.frequency.generator.views.WaveFormView;
import com.tallevan.frequency.generator.views.WaveType;
import com.quanefen.ads.views.GenericNativeAdView;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import adapter.WavePagerAdapter;
import viewmodel.OscillatorViewModel;

public class WaveMainBinding extends WaveMainBindingBase {
    /**
     * Only the ad view (slot 5) and the bottom menu (slot 6) are listed by id; the constructor
     * reads all seven slots, 0 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nativeTop, 5);
        sViewsWithIds.put(R.id.bottomMenu, 6);
    }

    /**
     * All bits stay set only until the constructor's invalidateAll() call replaces them with 0x4000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a seven-slot array that the private constructor unpacks.
     */
    public WaveMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WaveMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 12 covers field ids 0 to 11 used by updateLiveDataRegistration. Slot 6 is
        // bottomNav, 5 the ad view and 4 the pager, and slots 3, 2 and 1 become wave1View,
        // wave2View and wave3View.
        super(bindingComponent, root, 12, (ChipNavigationBar) bindings[6],
                (GenericNativeAdView) bindings[5]
                , (ViewPager) bindings[4]
                , (WaveFormView) bindings[3]
                , (WaveFormView) bindings[2],
                (WaveFormView) bindings[1]);

        // The ScrollView root at slot 0 is kept only to clear its tag.
        ScrollView root1 = (ScrollView) bindings[0];
        root1.setTag(null);
        viewPager.setTag(null);
        wave1View.setTag(null);
        wave2View.setTag(null);
        wave3View.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll(); // Invalidate DataBinding.
    }

    /**
     * Each field id sets bit 1 << id; for example, field 9 sets 0x200. Only variableId 0 counts.
     * Any other id, or an unknown field, returns false. Field ids must agree with the
     * updateLiveDataRegistration calls in executeBindings(): field 0 is the amplitude of wave 2, and field 9 is
     * the amplitude of wave 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        // Returning true is what makes the base class request a rebind for the bit just set.
        switch (localFieldId) {
            case 0: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                MutableLiveData var = (MutableLiveData) variable;
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Field ids above 11 fall through to here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works on a fixed pair even if a
        // setter runs meanwhile.
        WavePagerAdapter viewModel = this.viewModel;
        // The defaults below stand when a block is skipped. Each view setter uses the same mask as
        // the block that computes its value, so a default reaches a view only when its block ran
        // and found no view model or a null value, which safeUnbox turns into 0 or false.
        float f0_Amp = 0.0F;
        WaveType f0_Type = null;
        boolean f1_i = false;
        float f2_Amp = 0.0F;
        float f0_Freq = 0.0F;
        boolean f0_i = false;
        float f1_Amp = 0.0F;
        float f1_Freq = 0.0F;
        OscillatorViewModel waveViewModel = this.waveViewModel;
        float f2_Freq = 0.0F;
        WaveType f1_Type = null;
        boolean f2_i = false;
        WaveType f2_Type = null;
        // Flag bits: 0x1-0x800 observed LiveData fields, 0x1000 adapter, 0x2000 view model, 0x4000 full rebind
        if ((dirtyFlags & 28671) != 0) {

            // The outer mask 28671 is 0x6FFF: every field bit plus 0x2000 and 0x4000, but not
            // 0x1000, so setViewModel alone skips all LiveData reads. Each inner mask is 0x6000
            // plus one field bit; here 24577 is 0x6001, field 0, the amplitude of wave 2.
            if ((dirtyFlags & 24577) != 0) {
                // A null waveViewModel gives null here, which makes the registration below drop
                // the old observer for field 0 and leaves the amplitude at 0.
                LiveData f2_AmpData = (waveViewModel != null) ? waveViewModel.getAmplitude(2) : null;
                // Re-registering on every dirty pass lets a new view model's LiveData replace the
                // old one under the same id. The id must match the bit onFieldChange sets, here 0
                // and 0x1.
                updateLiveDataRegistration(0, f2_AmpData);
                f2_Amp = ViewDataBinding.safeUnbox((f2_AmpData != null) ? (Float) f2_AmpData.getValue() : null);
            }

            // 24578 is 0x6002, field 1, the frequency of wave 0.
            if ((dirtyFlags & 24578) != 0) {
                LiveData f0_FreqData = (waveViewModel != null) ? waveViewModel.getFrequency(0) : null;
                updateLiveDataRegistration(1, f0_FreqData);
                f0_Freq = ViewDataBinding.safeUnbox((f0_FreqData != null) ? (Float) f0_FreqData.getValue() : null);
            }

            if ((dirtyFlags & 24580) != 0) {
                LiveData f0_iData = (waveViewModel != null) ? waveViewModel.getWaveEnabled(0) : null;
                updateLiveDataRegistration(2, f0_iData);
                f0_i = ViewDataBinding.safeUnbox((f0_iData != null) ? (Boolean) f0_iData.getValue() : null);
            }

            if ((dirtyFlags & 24584) != 0) {
                LiveData f1_iData = (waveViewModel != null) ? waveViewModel.getWaveEnabled(1) : null;
                updateLiveDataRegistration(3, f1_iData);
                f1_i = ViewDataBinding.safeUnbox((f1_iData != null) ? (Boolean) f1_iData.getValue() : null);
            }

            if ((dirtyFlags & 24592) != 0) {
                LiveData f2_FreqData = (waveViewModel != null) ? waveViewModel.getFrequency(2) : null;
                updateLiveDataRegistration(4, f2_FreqData);
                f2_Freq = ViewDataBinding.safeUnbox((f2_FreqData != null) ? (Float) f2_FreqData.getValue() : null);
            }

            if ((dirtyFlags & 24608) != 0) {
                LiveData f2_iData = (waveViewModel != null) ? waveViewModel.getWaveEnabled(2) : null;
                updateLiveDataRegistration(5, f2_iData);
                f2_i = ViewDataBinding.safeUnbox((f2_iData != null) ? (Boolean) f2_iData.getValue() : null);
            }

            if ((dirtyFlags & 24640) != 0) {
                LiveData f1_FreqData = (waveViewModel != null) ? waveViewModel.getFrequency(1) : null;
                updateLiveDataRegistration(6, f1_FreqData);
                f1_Freq = ViewDataBinding.safeUnbox((f1_FreqData != null) ? (Float) f1_FreqData.getValue() : null);
            }

            if ((dirtyFlags & 24704) != 0) {
                LiveData f1_TypeData = (waveViewModel != null) ? waveViewModel.getWaveType(1) : null;
                updateLiveDataRegistration(7, f1_TypeData);
                // Wave types are not unboxed, so a missing view model or value leaves the type
                // null, and null is passed to setWaveType.
                f1_Type = (f1_TypeData != null) ? (WaveType) f1_TypeData.getValue() : null;
            }

            if ((dirtyFlags & 24832) != 0) {
                LiveData f2_TypeData = (waveViewModel != null) ? waveViewModel.getWaveType(2) : null;
                updateLiveDataRegistration(8, f2_TypeData);
                f2_Type = (f2_TypeData != null) ? (WaveType) f2_TypeData.getValue() : null;
            }

            // 25088 is 0x6200, field 9, the amplitude of wave 0, which feeds wave1View.
            if ((dirtyFlags & 25088) != 0) {
                LiveData f0_AmpData = (waveViewModel != null) ? waveViewModel.getAmplitude(0) : null;
                updateLiveDataRegistration(9, f0_AmpData);
                f0_Amp = ViewDataBinding.safeUnbox((f0_AmpData != null) ? (Float) f0_AmpData.getValue() : null);
            }

            if ((dirtyFlags & 25600) != 0) {
                LiveData f0_TypeData = (waveViewModel != null) ? waveViewModel.getWaveType(0) : null;
                updateLiveDataRegistration(10, f0_TypeData);
                f0_Type = (f0_TypeData != null) ? (WaveType) f0_TypeData.getValue() : null;
            }

            // 26624 is 0x6800, field 11, the amplitude of wave 1.
            if ((dirtyFlags & 26624) != 0) {
                LiveData f1_AmpData = (waveViewModel != null) ? waveViewModel.getAmplitude(1) : null;
                updateLiveDataRegistration(11, f1_AmpData);
                f1_Amp = ViewDataBinding.safeUnbox((f1_AmpData != null) ? (Float) f1_AmpData.getValue() : null);
            }
        }
        // 0x5000 is the adapter bit plus the full-rebind bit, so the adapter is set on the first
        // bind, after invalidateAll() or after setViewModel(). A waveViewModel change alone
        // (0x2000) leaves it untouched.
        if ((dirtyFlags & 0x5000) != 0) {
            this.viewPager.setAdapter(viewModel);
        }
        // Stroke colors are set only on a full rebind, that is, the first bind or a later invalidateAll().
        if ((dirtyFlags & 0x4000) != 0) {
            this.wave1View.setStrokeColor(ViewDataBinding.getColorFromResource(this.wave1View, R.color.colorWave1));
            this.wave2View.setStrokeColor(ViewDataBinding.getColorFromResource(this.wave2View, R.color.colorWave2));
            this.wave3View.setStrokeColor(ViewDataBinding.getColorFromResource(this.wave3View, R.color.colorWave3));
        }
        // Trace: the amplitude of wave 0 changes and onFieldChange sets 0x200. That bit matches
        // 25088 and no other view mask, so wave1View.setAmplitude is the only view call this pass
        // makes.
        if ((dirtyFlags & 25088) != 0) {
            this.wave1View.setAmplitude(f0_Amp);
        }
        if ((dirtyFlags & 24578) != 0) {
            this.wave1View.setFrequency(f0_Freq);
        }
        if ((dirtyFlags & 24580) != 0) {
            this.wave1View.setWaveEnabled(f0_i);
        }
        if ((dirtyFlags & 25600) != 0) {
            this.wave1View.setWaveType(f0_Type);
        }
        if ((dirtyFlags & 26624) != 0) {
            this.wave2View.setAmplitude(f1_Amp);
        }
        if ((dirtyFlags & 24640) != 0) {
            this.wave2View.setFrequency(f1_Freq);
        }
        if ((dirtyFlags & 24584) != 0) {
            this.wave2View.setWaveEnabled(f1_i);
        }
        if ((dirtyFlags & 24704) != 0) {
            this.wave2View.setWaveType(f1_Type);
        }
        // wave3View takes wave 2's values, whose amplitude is field 0, the lowest bit.
        if ((dirtyFlags & 24577) != 0) {
            this.wave3View.setAmplitude(f2_Amp);
        }
        if ((dirtyFlags & 24592) != 0) {
            this.wave3View.setFrequency(f2_Freq);
        }
        if ((dirtyFlags & 24608) != 0) {
            this.wave3View.setWaveEnabled(f2_i);
        }
        if ((dirtyFlags & 24832) != 0) {
            this.wave3View.setWaveType(f2_Type);
        }
    }

    /**
     * Any set bit counts, including field bits set by onFieldChange since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them in. 0x4000 alone suffices because every mask in
     * executeBindings() includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WavePagerAdapter viewModel) {
        // The field is assigned before the bit, so the rebind that follows reads the new adapter.
        // Property id 5 is then announced to property listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setWaveViewModel(@Nullable OscillatorViewModel waveViewModel) {
        // Sets 0x2000, which every LiveData mask contains, so the next pass re-reads and
        // re-registers all twelve values from the new view model. Passing null pushes 0, false and
        // null to the views.
        this.waveViewModel = waveViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
