// Stand-in for the unserved transport library's read run on the event store inside the sync guard.
package storage;

public interface StoreQuery {
    Object run();
}
