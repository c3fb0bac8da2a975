/*
 * Binds the volume seek bar and the waveform view to a GeneratorViewModel in both directions.
 * setViewModel and changes in the model's waveEnabled or volume LiveData set dirty bits and
 * request a rebind. executeBindings then snapshots the bits, re-reads only the LiveData they touch
 * and pushes the values to the views. Moving the seek bar runs seekBarListener, which writes into
 * volume. The bits are 0x1 waveEnabled, 0x2 volume, 0x4 view model and 0x8 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallevan.frequency.generator.views.WaveFormView;
import com.quanefen.ads.views.GenericNativeAdView;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import adapters.SeekBarChangeAdapter;
import viewmodel.GeneratorViewModel;

public class GeneratorBindingImpl extends GeneratorBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Id-mapped views take slots 3 to 16 after the three tagged views in slots 0 to 2: the
        // root, the waveform view and the volume seek bar. That makes 17 slots.
        viewIdMap.put(R.id.guideline, 3);
        viewIdMap.put(R.id.btnWaveToggle, 4);
        viewIdMap.put(R.id.waveType, 5);
        viewIdMap.put(R.id.container, 6);
        viewIdMap.put(R.id.btnStartStop, 7);
        viewIdMap.put(R.id.startStopTxt, 8);
        viewIdMap.put(R.id.frequencyDigits, 9);
        viewIdMap.put(R.id.hzTxt, 10);
        viewIdMap.put(R.id.btnStepDown, 11);
        viewIdMap.put(R.id.frequencySeekBar, 12);
        viewIdMap.put(R.id.btnStepUp, 13);
        viewIdMap.put(R.id.volumeBarContainer, 14);
        viewIdMap.put(R.id.volumeButton, 15);
        viewIdMap.put(R.id.nativeBottom, 16);
    }

    // Writes the seek bar position back into the view model's volume.
    public InverseBindingListener seekBarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int progress = GeneratorBindingImpl.this.volumeSeekBar.getProgress();
            GeneratorViewModel viewModel = GeneratorBindingImpl.this.viewModel;
            // A missing model or volume drops the change. With a model, progress 40 becomes volume
            // 40, which onChangeVolume turns into bit 0x2; the rebind then finds the bar already
            // at 40 and only updates the amplitude.
            if (viewModel != null) {
                MutableLiveData<Integer> volume = viewModel.volume;
                if (volume != null) {
                    volume.setValue(progress);
                }
            }
        }
    };

    public long dirtyFlags = -1L;

    public GeneratorBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 17, null, viewIdMap));
    }

    private GeneratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes waveEnabled and slot 1 observes volume, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2,
                (ImageView) bindings[7],
                (FloatingActionButton) bindings[11],
                (FloatingActionButton) bindings[13],
                (FloatingActionButton) bindings[4],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[9],
                (SeekBar) bindings[12],
                (Guideline) bindings[3],
                (TextView) bindings[10],
                (GenericNativeAdView) bindings[16],
                (TextView) bindings[8],
                (VerticalSeekBar) bindings[2],
                (VerticalSeekBarWrapper) bindings[14],
                (FloatingActionButton) bindings[15],
                (WaveFormView) bindings[1],
                (TextView) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.volumeSeekBar.setTag(null);
        this.waveFormView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x8, which hits every mask in executeBindings, so the first
        // pass also attaches the seek bar listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so bits set while the views are updating are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GeneratorViewModel viewModel = this.viewModel;
        // Stays 0 when the model, its volume LiveData or that LiveData's value is null, so the bar
        // and the amplitude fall back to 0.
        int volumeValue = 0;
        boolean waveEnabled;
        // 0xd means waveEnabled, view model or a full pass; 0xe means volume, view model or a full
        // pass. After setViewModel alone (0x4) both LiveData are re-read and re-registered on the
        // new model, while a volume change alone (0x2) skips the waveEnabled branch.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> waveEnabledData;
                if (viewModel != null) {
                    waveEnabledData = viewModel.waveEnabled;
                } else {
                    waveEnabledData = null;
                }
                // Moves the slot-0 observer to whichever LiveData is current; passing null just
                // unregisters it.
                updateLiveDataRegistration(0, waveEnabledData);
                // safeUnbox turns a missing value into false.
                waveEnabled = ViewDataBinding.safeUnbox(waveEnabledData != null ? waveEnabledData.getValue() : null);
            } else {
                waveEnabled = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Integer> volumeData;
                if (viewModel != null) {
                    volumeData = viewModel.volume;
                } else {
                    volumeData = null;
                }
                updateLiveDataRegistration(1, volumeData);
                Integer volume;
                if (volumeData != null) {
                    volume = volumeData.getValue();
                } else {
                    volume = null;
                }
                if (volume != null) {
                    volumeValue = volume;
                }
            }
        } else {
            waveEnabled = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            VerticalSeekBar seekBar = this.volumeSeekBar;
            // Moves the bar only when the value differs, so a value that came from the bar itself
            // is not pushed back into it.
            if (volumeValue != seekBar.getProgress()) {
                seekBar.setProgress(volumeValue);
            }
            this.waveFormView.setAmplitude(volumeValue);
        }
        // Attached only on a full pass, because the listener reads this.viewModel each time it
        // fires and so needs no reattachment when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            SeekBar seekBar = this.volumeSeekBar;
            InverseBindingListener listener = seekBarListener;
            if (listener == null) {
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                seekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter(null, listener, null, null));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the value applied here is always freshly
            // read and never the default false.
            this.waveFormView.setWaveEnabled(waveEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case numbers match the slots passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeWaveEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVolume((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWaveEnabled(LiveData<Boolean> object, int fieldId) {
        // Only field id 0 marks the flag; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVolume(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GeneratorViewModel viewModel) {
        // The model is assigned before the flag and the rebind request, so the next pass reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
