package com.tallevan.frequency.generator.fragments;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.databinding.HomeMenuBinding;

import base.HostFragment;

public class HomeFragment extends HostFragment<HomeMenuBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_home;
    }

    @Override
    public void setupViews() {
        // The layout's data binding opens each card's screen through this listener's fragment.
        binding.setListener(new ClickHandlers());
    }

    public class ClickHandlers {
        public final HomeFragment fragment = HomeFragment.this;
    }
}
