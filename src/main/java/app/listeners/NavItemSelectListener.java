package app.listeners;

import com.tallevan.frequency.generator.fragments.MultiOscillatorContainerFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import base.HostFragment;
import app.databinding.WaveMainBindingBase;

import java.util.Objects;

/**
 * Chip bar selection callback for the multi-oscillator screen; it only holds the fragment.
 */
public final class NavItemSelectListener implements ChipNavigationBar.OnItemSelectedListener {
    public final MultiOscillatorContainerFragment fragment;

    @Override // com.ismaeldivita.chipnavigation.ChipNavigationBar.OnItemSelectedListener
    public final void onItemSelected(int itemId) {
        HostFragment hostFragment = this.fragment;
        // Fails fast with NullPointerException if built with a null fragment.
        Objects.requireNonNull(hostFragment);
        // Each known item id switches the pager and raises its wave view so it draws on top; any
        // other id changes nothing.
        if (itemId == R.id.action_first) {
            ((WaveMainBindingBase) hostFragment.binding).viewPager.setCurrentItem(0);
            ((WaveMainBindingBase) hostFragment.binding).wave1View.bringToFront();
        }
        if (itemId == R.id.action_second) {
            ((WaveMainBindingBase) hostFragment.binding).viewPager.setCurrentItem(1);
            ((WaveMainBindingBase) hostFragment.binding).wave2View.bringToFront();
        }
        if (itemId == R.id.action_third) {
            ((WaveMainBindingBase) hostFragment.binding).viewPager.setCurrentItem(2);
            ((WaveMainBindingBase) hostFragment.binding).wave3View.bringToFront();
        }
    }

    public NavItemSelectListener(MultiOscillatorContainerFragment multiOscillatorContainerFragment) {
        this.fragment = multiOscillatorContainerFragment;
    }
}
