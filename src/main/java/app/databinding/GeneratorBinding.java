/*
 * Declares the view references and the bindable view model for the generator screen.
 * GeneratorBindingImpl casts the located views into the constructor and implements setViewModel.
 * It also observes the model's waveEnabled and volume LiveData to keep the volume seek bar and the
 * waveform view in step. Callers reach the other controls through the final fields and hand over
 * the model with setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tallevan.frequency.generator.views.WaveFormView;
import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import viewmodel.GeneratorViewModel;

/**
 * Base binding for the generator screen; the eleven exposed views are final and set once in the
 * constructor.
 */
public abstract class GeneratorBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs. GeneratorBindingImpl reads it on each executeBindings pass and
     * in seekBarListener, and treats null as having no values.
     */
    public GeneratorViewModel viewModel;

    @NonNull
    public final ImageView startStopIcon;

    @NonNull
    public final FloatingActionButton stepDownButton;

    @NonNull
    public final FloatingActionButton stepUpButton;

    @NonNull
    public final FloatingActionButton waveToggleButton;

    @NonNull
    public final TextView frequencyDigits;

    @NonNull
    public final SeekBar frequencySeekBar;

    @NonNull
    public final TextView startStopText;
    public final TextView hzLabel;

    @NonNull
    public final VerticalSeekBar volumeSeekBar;

    @NonNull
    public final WaveFormView waveFormView;

    @NonNull
    public final TextView waveTypeText;

    /**
     * Takes sixteen views in the subclass's slot order. Four FloatingActionButtons and four
     * TextViews share types, so a misordered call compiles but binds the wrong views; note that
     * hzText is stored as hzLabel.
     */
    public GeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView startStopIcon, FloatingActionButton stepDownButton, FloatingActionButton stepUpButton, FloatingActionButton waveToggleButton, ConstraintLayout container, TextView frequencyDigits, SeekBar frequencySeekBar, Guideline guideline, TextView hzText, GenericNativeAdView nativeBottom, TextView startStopText, VerticalSeekBar volumeSeekBar, VerticalSeekBarWrapper volumeBarContainer, FloatingActionButton volumeButton, WaveFormView waveFormView, TextView waveTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startStopIcon = startStopIcon;
        this.stepDownButton = stepDownButton;
        this.stepUpButton = stepUpButton;
        this.waveToggleButton = waveToggleButton;
        this.frequencyDigits = frequencyDigits;
        this.frequencySeekBar = frequencySeekBar;
        this.startStopText = startStopText;
        this.hzLabel = hzText;
        this.volumeSeekBar = volumeSeekBar;
        this.waveFormView = waveFormView;
        this.waveTypeText = waveTypeText;
    }

    /**
     * GeneratorBindingImpl stores the model, sets dirty bit 0x4 and requests a rebind.
     */
    public abstract void setViewModel(GeneratorViewModel viewModel);
}
