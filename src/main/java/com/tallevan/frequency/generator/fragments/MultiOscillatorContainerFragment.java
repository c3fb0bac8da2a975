/*
 * Hosts three oscillator pages in a ViewPager with a bottom navigation bar, both bound to one
 * OscillatorViewModel that is shared through the activity. Swiping a page selects the matching nav
 * item, and nav selections go to NavItemSelectListener. Each oscillator's wave type is observed so
 * that its nav item shows the matching icon and label. On pause, the frequency and volume of
 * oscillators 0 to 2 are written to SweepSettings, so setupViews must have assigned the view model
 * before onPause runs.
 */
package com.tallevan.frequency.generator.fragments;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.audio.SweepSettings;
import app.databinding.WaveMainBindingBase;
import app.listeners.NavItemSelectListener;

import com.tallevan.frequency.generator.views.WaveType;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import adapter.WavePagerAdapter;

import viewmodel.OscillatorViewModel;

import navigation.NavItemView;

import base.HostFragment;

import timber.log.Timber;

public class MultiOscillatorContainerFragment extends HostFragment<WaveMainBindingBase> {

    /**
     * Taken from the activity's ViewModelProvider, so any other fragment of the same activity that
     * asks for OscillatorViewModel gets this same instance.
     */
    public OscillatorViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_oscillator_container;
    }


    @Override
    public void onPause() {
        super.onPause();


        // Indices 0 to 2 match the three pages; each frequency is the current value held by that
        // oscillator's LiveData.
        SweepSettings.saveLastFrequency(0, viewModel.getFrequency(0).getValue());
        SweepSettings.saveLastFrequency(1, viewModel.getFrequency(1).getValue());
        SweepSettings.saveLastFrequency(2, viewModel.getFrequency(2).getValue());

        SweepSettings.saveVolume(0, viewModel.getVolume(0));
        SweepSettings.saveVolume(1, viewModel.getVolume(1));
        SweepSettings.saveVolume(2, viewModel.getVolume(2));

    }

    @Override
    public void setupViews() {
        viewModel = new ViewModelProvider(this.requireActivity()).get(OscillatorViewModel.class);
        binding.setWaveViewModel(viewModel);
        // Set up the adapter for the ViewPager
        WavePagerAdapter adapter = new WavePagerAdapter(getChildFragmentManager());
        binding.setViewModel(adapter);

        // keep the neighbouring tabs alive so they don't reload
        binding.viewPager.setOffscreenPageLimit(3);

        // The same margin serves as side padding, and with clipping off the neighbouring pages
        // show inside that padding, while the page margin adds a gap between pages.
        int margin = (int) requireContext().getResources().getDimension(R.dimen._16sdp);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(margin, 0, margin, 0);
        binding.viewPager.setPageMargin(margin);

        // ViewPager change listener
        ViewPager viewPager = binding.viewPager;
        // Maps a page index to its nav item: page 1 selects action_second and page 2 selects
        // action_third. Page 0, or any other index, falls to action_first.
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // When the ViewPager page changes, update the selected tab
                switch (i) {
                    case 1:
                        binding.bottomNav.setItemSelected(R.id.action_second, true, true);
                        break;
                    case 2:
                        binding.bottomNav.setItemSelected(R.id.action_third, true, true);
                        break;
                    default:
                        binding.bottomNav.setItemSelected(R.id.action_first, true, true);
                        break;
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // ViewPager does not call onPageSelected for the first page shown, so the nav item for
        // page 0 is selected here directly.
        binding.bottomNav.setItemSelected(R.id.action_first, true, true);

        binding.bottomNav.setOnItemSelectedListener(new NavItemSelectListener(this));


        // Set up observers for each waveform's type
        for (int index = 0; index < 3; index++) {
            // One observer per oscillator, tied to the view lifecycle so updates stop once the
            // view is destroyed.
            viewModel.getWaveType(index).observe(getViewLifecycleOwner(), new TabIconObserver(index));
        }

        // Only oscillator 0's amplitude is observed, and each change is only logged.
        viewModel.getAmplitude(0).observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                Timber.d("Set amplitude at %s with %s", 0, aFloat);
            }
        });
    }

    /**
     * Updates the bottom-nav child at the same position as its oscillator; if the bar has no child
     * at that position, both updates are skipped.
     */
    public class TabIconObserver implements Observer<WaveType> {
        public final int index;

        public TabIconObserver(int index) {
            this.index = index;
        }

        @Override
        public void onChanged(WaveType t) {
            int iconResource = WaveType.getIconResource(t);
            // The cast relies on every child of the bottom nav being a NavItemView.
            NavItemView iconItem = (NavItemView) binding.bottomNav.getChildAt(index);
            if (iconItem != null) {
                iconItem.setItemIcon(iconResource);
            }
            int labelResource = WaveType.getLabelResource(t);
            NavItemView titleItem = (NavItemView) binding.bottomNav.getChildAt(index);
            if (titleItem != null) {
                titleItem.setItemTitle(labelResource);
            }
        }
    }
}
