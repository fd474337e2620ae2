package app.camerax.pigeon;

/** kotlinx Channel(capacity, onBufferOverflow, onUndeliveredElement). */
public final class Channels {
    public static ya.v_2 channel(int capacity, ya.a_2 overflow, Object onUndelivered, int mask) {
        return new ya.v_2(capacity, overflow);
    }
}
