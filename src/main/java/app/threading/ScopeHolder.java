package app.threading;

/**
 * Counts the gates still open on a shared resource; when the last one is released and the holder
 * is not closed, release runs in scope (see Gate).
 */
public final class ScopeHolder {
    public final Object lock = new Object();
    public final Object scope;
    public final Runnable release;
    public int count;
    public boolean closed;
    public Object job;

    public ScopeHolder(Object scope, int count, Runnable release) {
        this.scope = scope;
        this.count = count;
        this.release = release;
    }
}
