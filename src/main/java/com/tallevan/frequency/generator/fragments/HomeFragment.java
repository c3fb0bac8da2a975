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
        // Destination has no members yet, but the layout's data binding expects a listener object
        // to be set here.
        binding.setListener(new Destination());
    }

    public class Destination {

    }
}
