/*
 * Makes a BufferedChannel from capacity and overflow alone; onUndelivered and mask are not passed
 * on.
 */
package app.camerax.pigeon;

/** kotlinx Channel(capacity, onBufferOverflow, onUndeliveredElement). */
public final class Channels {
    public static ya.BufferedChannel channel(int capacity, ya.BufferOverflow overflow, Object onUndelivered, int mask) {
        return new ya.BufferedChannel(capacity, overflow);
    }
}
