/*
 * Starts MainActivity from the held SplashActivity and then finishes the splash activity, so going
 * back from the main screen does not return to the splash.
 */
package com.tallevan.frequency.generator.activities;

import android.content.Intent;

/**
 * Leaves the splash screen for the main screen.
 */
public class OpenMainRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish runs after startActivity, so the new screen is already requested before the
        // splash closes.
        activity.finish();
    }
}
