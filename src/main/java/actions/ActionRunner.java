// Stand-in for the interstitial-ad gate of the ad service: where an ad would be shown first, the
// callback runs straight away.
package actions;

import android.app.Activity;

/**
 * Runs an action behind the ad gate. The callback runs once; a null callback runs nothing.
 */
public final class ActionRunner {
    private ActionRunner() {
    }

    /**
     * The callback's onComplete runs synchronously on the caller's thread before run returns, so
     * code after the call already sees its effects.
     */
    public static void run(Activity activity, Callback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    /** The action to run once the gate lets it through. */
    public interface Callback {
        void onComplete();
    }
}
