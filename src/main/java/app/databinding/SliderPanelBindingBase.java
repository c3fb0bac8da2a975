/*
 * Declares the views and variables of a slider panel binding: two sliders, floating action
 * buttons, an icon, a title and a value text. It also holds four nullable variables: an
 * OscillatorViewModel, an Integer current value and two long-click listeners. The constructor
 * hands the binding component, root and observed-field count to ViewDataBinding and keeps the
 * views as final fields. The four abstract setters are the only declared entry points for changing
 * the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import viewmodel.OscillatorViewModel;

public abstract class SliderPanelBindingBase extends ViewDataBinding {


    // variables
    @Nullable
    public OscillatorViewModel viewModel;
    /**
     * Boxed so that null can stand for no current value.
     */
    @Nullable
    public Integer currentValue;
    @Nullable
    public View.OnLongClickListener rightLongClickListener;
    @Nullable
    public View.OnLongClickListener leftLongClickListener;

    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Slider leftSlider;
    @NonNull
    public final FloatingActionButton leftFab;
    @NonNull
    public final FloatingActionButton rightFab;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final Slider rightSlider;
    @NonNull
    public final FloatingActionButton actionFab;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Field names differ from some parameter names: actionFab receives rightSpinFab and valueText
     * receives rightRangeText. A caller must pass views in this parameter order.
     */
    public SliderPanelBindingBase(@NonNull Object bindingComponent,
                                  @NonNull View root,
                                  int localFieldCount,
                                  @NonNull AppCompatTextView titleText,
                                  @NonNull Slider leftSlider,
                                  @NonNull FloatingActionButton leftFab,
                                  @NonNull TextView leftRangeText,
                                  @NonNull FloatingActionButton rightFab,
                                  @NonNull AppCompatImageView iconView,
                                  @NonNull Slider rightSlider,
                                  @NonNull FloatingActionButton leftSpinFab,
                                  @NonNull FloatingActionButton rightSpinFab,
                                  @NonNull AppCompatTextView rightRangeText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.leftSlider = leftSlider;
        this.leftFab = leftFab;
        this.rightFab = rightFab;
        this.iconView = iconView;
        this.rightSlider = rightSlider;
        // actionFab is taken from the rightSpinFab argument, not from rightFab.
        this.actionFab = rightSpinFab;
        this.valueText = rightRangeText;
    }

    /**
     * Accepts null; the concrete binding decides how a null value is shown.
     */
    public abstract void setCurrentValue(@Nullable Integer currentValue);

    public abstract void setRightLongClickListener(@Nullable View.OnLongClickListener rightLongClickListener);

    public abstract void setLeftLongClickListener(@Nullable View.OnLongClickListener leftLongClickListener);

    /**
     * The view model type matches the one WaveMainBinding observes for frequency, amplitude, type
     * and enabled state.
     */
    public abstract void setViewModel(@Nullable OscillatorViewModel viewModel);

}
