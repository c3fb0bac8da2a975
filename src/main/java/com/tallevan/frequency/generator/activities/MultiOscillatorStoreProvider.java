package com.tallevan.frequency.generator.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.e0_2;

import bc.a_2;

import cc.h_2;

/**
 * Returns this activity's q() result from a(). It keeps only the activity reference.
 */
public final class MultiOscillatorStoreProvider extends h_2 implements a_2 {
    public final ComponentActivity activity;

    public MultiOscillatorStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        e0_2 store = this.activity.q();
        return store;
    }
}
