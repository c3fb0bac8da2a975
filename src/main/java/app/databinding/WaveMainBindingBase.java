/*
 * Declares the views and the two variables of the wave screen binding. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding. It keeps the bottom
 * navigation bar, the pager and the three wave views as final fields. The abstract setters are how
 * a subclass receives the pager adapter and the oscillator view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallevan.frequency.generator.views.WaveFormView;
import com.quanefen.ads.views.GenericNativeAdView;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import adapter.WavePagerAdapter;
import viewmodel.OscillatorViewModel;

public abstract class WaveMainBindingBase extends ViewDataBinding {


    // variables
    @Nullable
    public OscillatorViewModel waveViewModel;
    /**
     * Holds the WavePagerAdapter that WaveMainBinding passes to viewPager.setAdapter.
     */
    @Nullable
    public WavePagerAdapter viewModel;

    // views
    @NonNull
    public final ChipNavigationBar bottomNav;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final WaveFormView wave1View;
    @NonNull
    public final WaveFormView wave2View;
    @NonNull
    public final WaveFormView wave3View;

    /**
     * WaveMainBinding passes 12 as localFieldCount, one per observed LiveData value, and maps the
     * first wave view from its slot 3.
     */
    public WaveMainBindingBase(Object bindingComponent, View root, int localFieldCount,
                               ChipNavigationBar bottomNav,
                               GenericNativeAdView nativeAd,
                               ViewPager pager, WaveFormView wave1View,
                               WaveFormView wave2View, WaveFormView wave3View) {

        super(bindingComponent, root, localFieldCount);

        this.bottomNav = bottomNav;
        this.viewPager = pager;
        this.wave1View = wave1View;
        this.wave2View = wave2View;
        this.wave3View = wave3View;
    }

    public abstract void setViewModel(@Nullable WavePagerAdapter viewModel);

    public abstract void setWaveViewModel(@Nullable OscillatorViewModel waveViewModel);

}
