// Stand-in for datatransport's EventStore and SynchronizationGuard.
package storage;

public interface StoreAccess {
}
