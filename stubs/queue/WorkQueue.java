// Stand-in for the unserved document store's work queue; its callback is a marker the dispatcher implements.
package queue;

public final class WorkQueue {
    private WorkQueue() {
    }

    public interface Callback {
    }
}
