// Stand-in for the unserved logging library's shared tree: formats the message and writes it to logcat.
package logging;

import android.util.Log;

public final class AppLog {
    public static final Tree tree = new Tree();

    private AppLog() {
    }

    public static final class Tree {
        public void debug(String format, Object... args) {
            Log.d("AppLog", String.format(format, args));
        }
    }
}
