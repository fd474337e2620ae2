package app.camerax.pigeon;

/** kotlinx Channel(capacity, onBufferOverflow, onUndeliveredElement). */
public final class gc {
    public static ya.BufferedChannel a(int capacity, ya.BufferOverflow overflow, Object onUndelivered, int mask) {
        return new ya.BufferedChannel(capacity, overflow);
    }
}
