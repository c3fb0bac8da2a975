// Stand-in for datatransport's package-private read run on the event store inside the sync guard.
package storage;

public interface StoreQuery {
    Object run();
}
