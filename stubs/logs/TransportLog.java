// Stand-in for the unserved transport library's logger: writes to logcat under the given tag.
package logs;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static void debug(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }

    public static void info(String tag, String message) {
        Log.i("TransportRuntime." + tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("TransportRuntime." + tag, message, error);
    }
}
