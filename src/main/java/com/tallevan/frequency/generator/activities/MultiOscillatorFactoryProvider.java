package com.tallevan.frequency.generator.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.d0_2;

import bc.a_2;

import cc.h_2;

/**
 * Returns this activity's g() result from a(). It keeps only the activity reference.
 */
public final class MultiOscillatorFactoryProvider extends h_2 implements a_2 {
    public final ComponentActivity activity;

    public MultiOscillatorFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        d0_2.b_2 factory = this.activity.g();
        return factory;
    }
}
