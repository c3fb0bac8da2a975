/*
 * Runs the multi-oscillator screen: a toolbar with a back button over a content frame, into which
 * a MultiOscillatorContainerFragment is added on first creation only. The OscillatorViewModel
 * comes lazily from this activity's own store and default factory, so any code asking this store
 * for it gets the same instance. Back first switches all three oscillator flags off, then hands
 * the press to the dispatcher.
 */
package com.tallevan.frequency.generator.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.MainContentBinding;

import base.BaseActivity;

import kotlin.jvm.internal.Reflection;

import com.tallevan.frequency.generator.fragments.MultiOscillatorContainerFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import kotlin.Lazy;

import viewmodel.OscillatorViewModel;

public final class MultiOscillatorActivity extends BaseActivity<MainContentBinding> {
    /**
     * Resolved on the first getValue() call; later calls return the same OscillatorViewModel.
     */
    public final Lazy viewModel;
    public final int layoutId;

    public MultiOscillatorActivity() {
        MultiOscillatorFactoryProvider multiOscillatorFactoryProvider = new MultiOscillatorFactoryProvider(this);
        // The constructor only wraps the activity in providers. Its store and factory are read
        // when a provider's invoke() is called.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OscillatorViewModel.class),
                new MultiOscillatorStoreProvider(this), multiOscillatorFactoryProvider);
        layoutId = R.layout.activity_multi_oscillator;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setupScreen(Bundle savedInstanceState) {
        setSupportActionBar(getBinding().toolbarBinding.toolbar);
        showBackButton();

        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.contentFrame, new MultiOscillatorContainerFragment());
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // All three oscillator flags are set to false before the screen closes.
        OscillatorViewModel oscillatorViewModel = (OscillatorViewModel) viewModel.getValue();
        oscillatorViewModel.firstOscillatorOn.setValue(false);
        oscillatorViewModel.secondOscillatorOn.setValue(false);
        oscillatorViewModel.thirdOscillatorOn.setValue(false);
        // The dispatcher then handles back as usual, which closes the screen unless a registered
        // callback intercepts it.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
