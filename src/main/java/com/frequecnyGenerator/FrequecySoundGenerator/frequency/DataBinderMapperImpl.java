/*
 * Maps a layout resource id to the binding class for that layout. The static map turns R.layout
 * ids into local case numbers from 1 to 21. getDataBinder checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. collectDependencies lists
 * the library mappers that cover layouts this module does not map. Ids that are not in the map
 * give null. A known id on a wrongly tagged view throws instead.
 */
package com.frequecnyGenerator.FrequecySoundGenerator.frequency;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app module's mapper: binds each of the app's layouts by its root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The capacity of 21 matches the number of entries. SparseIntArray.get returns 0 for a missing
     * key, so the case numbers start at 1 and 0 keeps meaning "not one of this module's layouts".
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(21);

    static {
        // Each number put here must match a case in getDataBinder. Adding a layout needs both a
        // put and a new case, or its id will bind to nothing.
        LAYOUT_ID_MAP.put(R.layout.activity_splash_screen, 1);
        LAYOUT_ID_MAP.put(R.layout.layout_toolbar, 2);
        LAYOUT_ID_MAP.put(R.layout.activity_main, 3);
        LAYOUT_ID_MAP.put(R.layout.layout_menu, 4);
        LAYOUT_ID_MAP.put(R.layout.layout_fragment_home, 5);
        LAYOUT_ID_MAP.put(R.layout.layout_exit_dialog, 6);
        LAYOUT_ID_MAP.put(R.layout.activity_single_oscillator, 7);
        LAYOUT_ID_MAP.put(R.layout.layout_fragment_sine_wave, 8);
        LAYOUT_ID_MAP.put(R.layout.dialog_range, 9);
        LAYOUT_ID_MAP.put(R.layout.dialog_step, 10);
        LAYOUT_ID_MAP.put(R.layout.activity_multi_oscillator, 11);
        LAYOUT_ID_MAP.put(R.layout.fragment_multi_oscillator_container, 12);
        LAYOUT_ID_MAP.put(R.layout.fragment_oscillator, 13);
        LAYOUT_ID_MAP.put(R.layout.layout_fragment_multi_oscillator, 14);
        LAYOUT_ID_MAP.put(R.layout.activity_sweep_generator, 15);
        LAYOUT_ID_MAP.put(R.layout.layout_fragment_sweep_generator, 16);
        LAYOUT_ID_MAP.put(R.layout.dialog_duration, 17);
        LAYOUT_ID_MAP.put(R.layout.activity_unclog_speaker, 18);
        LAYOUT_ID_MAP.put(R.layout.layout_fragment_speaker_cleaner, 19);
        LAYOUT_ID_MAP.put(R.layout.activity_settings, 20);
        LAYOUT_ID_MAP.put(R.layout.activity_faq, 21);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Three dependency mappers: the data binding base adapters, the com.core module and the
        // com.quanefen.ads module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.core.DataBinderMapperImpl());
        result.add(new com.quanefen.ads.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layout id from one of the dependency modules is absent, gives 0, fails
        // the check below and ends in the final return null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the view cannot be matched to its layout variant, so this fails loudly
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws. Inside this switch no path reaches
            // the final null.
            switch(localizedLayoutId) {
                case 1: {
                    // Only the "_0" tag is accepted for each layout. A root carrying any other tag
                    // for the same layout id throws below.
                    if("layout/activity_splash_screen_0".equals(tag)) {
                        return new app.databinding.AppNameBinding(bindingComponent, view);
                    }
                    // A mismatch throws rather than returning null, so a wrong view for a known
                    // layout id surfaces here instead of being passed on.
                    throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/layout_toolbar_0".equals(tag)) {
                        return new app.databinding.ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
                case 3: {
                    if("layout/activity_main_0".equals(tag)) {
                        // Some layouts bind through a class ending in Impl and others through the
                        // plain class. Each case names the exact class to construct with the
                        // component and view.
                        return new app.databinding.DrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 4: {
                    if("layout/layout_menu_0".equals(tag)) {
                        return new app.databinding.NavigationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_menu is invalid. Received: " + tag);
                }
                case 5: {
                    if("layout/layout_fragment_home_0".equals(tag)) {
                        return new app.databinding.HomeMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_home is invalid. Received: " + tag);
                }
                case 6: {
                    if("layout/layout_exit_dialog_0".equals(tag)) {
                        return new app.databinding.ConfirmDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_exit_dialog is invalid. Received: " + tag);
                }
                case 7: {
                    if("layout/activity_single_oscillator_0".equals(tag)) {
                        return new app.databinding.ToolbarFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_oscillator is invalid. Received: " + tag);
                }
                case 8: {
                    if("layout/layout_fragment_sine_wave_0".equals(tag)) {
                        return new app.databinding.GeneratorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_sine_wave is invalid. Received: " + tag);
                }
                case 9: {
                    if("layout/dialog_range_0".equals(tag)) {
                        return new app.databinding.RangeDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_range is invalid. Received: " + tag);
                }
                case 10: {
                    if("layout/dialog_step_0".equals(tag)) {
                        return new app.databinding.StepDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_step is invalid. Received: " + tag);
                }
                case 11: {
                    if("layout/activity_multi_oscillator_0".equals(tag)) {
                        return new app.databinding.MainContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_multi_oscillator is invalid. Received: " + tag);
                }
                case 12: {
                    if("layout/fragment_multi_oscillator_container_0".equals(tag)) {
                        return new app.databinding.WaveMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multi_oscillator_container is invalid. Received: " + tag);
                }
                case 13: {
                    if("layout/fragment_oscillator_0".equals(tag)) {
                        return new app.databinding.SliderPanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_oscillator is invalid. Received: " + tag);
                }
                case 14: {
                    if("layout/layout_fragment_multi_oscillator_0".equals(tag)) {
                        // Layout 14's binding comes from package b2 rather than app.databinding,
                        // but it is constructed the same way.
                        return new b2.MultiOscillatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_multi_oscillator is invalid. Received: " + tag);
                }
                case 15: {
                    if("layout/activity_sweep_generator_0".equals(tag)) {
                        return new app.databinding.ToolbarContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sweep_generator is invalid. Received: " + tag);
                }
                case 16: {
                    if("layout/layout_fragment_sweep_generator_0".equals(tag)) {
                        return new app.databinding.WaveGeneratorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_sweep_generator is invalid. Received: " + tag);
                }
                case 17: {
                    if("layout/dialog_duration_0".equals(tag)) {
                        return new app.databinding.DurationDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_duration is invalid. Received: " + tag);
                }
                case 18: {
                    if("layout/activity_unclog_speaker_0".equals(tag)) {
                        return new app.databinding.ToolbarRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unclog_speaker is invalid. Received: " + tag);
                }
                case 19: {
                    if("layout/layout_fragment_speaker_cleaner_0".equals(tag)) {
                        return new app.databinding.UsageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_speaker_cleaner is invalid. Received: " + tag);
                }
                case 20: {
                    if("layout/activity_settings_0".equals(tag)) {
                        return new app.databinding.SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case 21: {
                    if("layout/activity_faq_0".equals(tag)) {
                        return new app.databinding.ActivityToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id was not in LAYOUT_ID_MAP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of the app's layouts has a merge root, so only the single-view form binds.
        return null;
    }

}
