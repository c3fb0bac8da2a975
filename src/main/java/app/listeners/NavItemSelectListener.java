/*
 * Maps selections in a chip navigation bar to the container fragment's three-page pager: each of
 * the three item ids picks a page index from 0 to 2 and raises the matching wave view above its
 * siblings.
 */
package app.listeners;

import com.tallevan.frequency.generator.fragments.MultiOscillatorContainerFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.util.Objects;

public final class NavItemSelectListener implements ChipNavigationBar.OnItemSelectedListener {
    public final MultiOscillatorContainerFragment fragment;

    @Override // com.ismaeldivita.chipnavigation.ChipNavigationBar.OnItemSelectedListener
    public final void onItemSelected(int itemId) {
        // Throws at once if the listener was built without a fragment.
        Objects.requireNonNull(this.fragment);
        // The three checks are separate ifs; an id that matches none of them leaves both the page
        // and the order of the wave views unchanged.
        if (itemId == R.id.action_first) {
            fragment.binding.viewPager.setCurrentItem(0);
            fragment.binding.wave1View.bringToFront();
        }
        if (itemId == R.id.action_second) {
            fragment.binding.viewPager.setCurrentItem(1);
            fragment.binding.wave2View.bringToFront();
        }
        if (itemId == R.id.action_third) {
            fragment.binding.viewPager.setCurrentItem(2);
            fragment.binding.wave3View.bringToFront();
        }
    }

    public NavItemSelectListener(MultiOscillatorContainerFragment multiOscillatorContainerFragment) {
        this.fragment = multiOscillatorContainerFragment;
    }
}
