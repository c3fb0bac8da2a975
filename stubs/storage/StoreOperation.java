// Stand-in for datatransport's package-private write run on the event store inside the sync guard.
package storage;

public interface StoreOperation {
    Object run();
}
