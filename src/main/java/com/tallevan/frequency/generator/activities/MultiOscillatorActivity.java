package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.c0_2;

import app.databinding.MainContentBinding;

import base.BaseActivity;

import cc.l_2;

import com.tallevan.frequency.generator.fragments.MultiOscillatorContainerFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import tb.b_2;

import viewmodel.OscillatorViewModel;

/**
 * Hosts the multi-oscillator container fragment. Its view model comes from this activity's own
 * store and factory.
 */
public final class MultiOscillatorActivity extends BaseActivity<MainContentBinding> {
    public static final int ZERO = 0;
    public final b_2 viewModel;
    public final int layoutId;

    public MultiOscillatorActivity() {
        MultiOscillatorFactoryProvider multiOscillatorFactoryProvider = new MultiOscillatorFactoryProvider(this);
        // The constructor only wraps the activity in providers. Its store and factory are read
        // when a provider's a() is called.
        viewModel = new c0_2<>(l_2.a(OscillatorViewModel.class),
                new MultiOscillatorStoreProvider(this), multiOscillatorFactoryProvider);
        layoutId = R.layout.activity_multi_oscillator;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setupScreen(Bundle savedInstanceState) {
        C(((MainContentBinding)getBinding()).toolbar.toolbar);
        showBackButton();

        // Skipped when restoring state, because the fragment manager restores its fragments itself
        // and adding again would duplicate one.
        if (savedInstanceState == null) {
            y_2 fm = w();
            g0_2 ft = new androidx.fragment.app.a_2(fm);
            ft.g(R.id.contentFrame, new MultiOscillatorContainerFragment());
            ft.c();
        }
    }

    @Override
    public void onBackPressed() {
        // All three oscillator flags are set to false before z.b() runs.
        OscillatorViewModel oscillatorViewModel = (OscillatorViewModel) viewModel.getValue();
        oscillatorViewModel.firstOscillatorOn.k(false);
        oscillatorViewModel.secondOscillatorOn.k(false);
        oscillatorViewModel.thirdOscillatorOn.k(false);
        z.b();
    }
}
