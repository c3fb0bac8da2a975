// Stand-in for the unserved transport library's write run on the event store inside the sync guard.
package storage;

public interface StoreOperation {
    Object run();
}
