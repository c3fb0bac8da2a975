/*
 * Shows the splash layout and, once the screen has stayed in the foreground for three seconds,
 * runs OpenMainRunnable with this activity. Pausing cancels the pending run, and resuming starts
 * the full delay again.
 */
package com.tallevan.frequency.generator.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.databinding.AppNameBaseBinding;

import base.BaseActivity;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class SplashActivity extends BaseActivity<AppNameBaseBinding> {
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance is kept so that removeCallbacks matches the exact runnable that was
     * posted.
     */
    public final Runnable openMainRunnable = new OpenMainRunnable(this);

    @Override
    public int getLayoutId() {
        return (R.layout.activity_splash_screen);
    }

    @Override
    public void setupScreen(Bundle savedInstanceState) {
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(openMainRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // run after 3 seconds
        handler.postDelayed(openMainRunnable, 3*1000);
    }
}
