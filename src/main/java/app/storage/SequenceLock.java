package app.storage;

/** Its class monitor guards the stored sequence numbers. */
public final class SequenceLock {
    private SequenceLock() {
    }
}
