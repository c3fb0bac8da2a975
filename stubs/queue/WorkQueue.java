// Stand-in for the unserved document store's work queue; its callback runs the work it was given.
package queue;

public final class WorkQueue {
    private WorkQueue() {
    }

    public interface Callback {
        void run();
    }
}
