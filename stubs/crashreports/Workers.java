// Stand-in for the unserved crash-report library's shared worker threads.
package crashreports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Workers {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private Workers() {
    }
}
