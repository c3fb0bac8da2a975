/*
 * Feeds a view pager with OscillatorFragment pages. The pager asks getCount for the size and
 * getItem for each page, and only the page in view is moved to resumed.
 */
package adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.listeners.OscillatorFragment;

/**
 * The three oscillator pages; page N plays channel N, passed to the page as its ARG_PARAM1
 * argument.
 */
public class WavePagerAdapter extends FragmentPagerAdapter {
    public static final int PAGE_COUNT = 3;

    public WavePagerAdapter(@NonNull FragmentManager fragmentManager) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages no further than started, so
        // only the visible page reaches onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment manager calls this only when it holds no page for the position yet.
        // Positions 0 to 2 become the argument.
        OscillatorFragment fragment = new OscillatorFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM1", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
