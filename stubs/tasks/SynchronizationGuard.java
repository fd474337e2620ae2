// Stand-in for datatransport's synchronization guard: released after the guarded work.
package tasks;

public interface SynchronizationGuard {
    void release();
}
