// Stand-in for the unserved transport library's synchronization guard; its work unit returns a result.
package sync;

public final class SyncGuard {
    private SyncGuard() {
    }

    public interface GuardedWork {
        Object flush();
    }
}
