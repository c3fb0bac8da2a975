// Stand-in for the unserved document store's local settings (the collection mode the collector reads).
package localstore;

public final class LocalConfig {
    public static int defaultMode = 0;

    private LocalConfig() {
    }
}
