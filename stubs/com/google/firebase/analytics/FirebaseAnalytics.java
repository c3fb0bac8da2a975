// Stand-in for the unserved Firebase Analytics library: a plain instance per process, sending nothing.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * Lacks the library's logEvent.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
