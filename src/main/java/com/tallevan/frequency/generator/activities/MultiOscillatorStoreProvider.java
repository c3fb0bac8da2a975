package com.tallevan.frequency.generator.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns this activity's view-model store from invoke(). It keeps only the activity reference.
 */
public final class MultiOscillatorStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MultiOscillatorStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getViewModelStore();
    }
}
