/*
 * Enumerates three policies for a full buffer: suspend, drop oldest, drop latest.
 */
package ya;

/** kotlinx BufferOverflow. */
public enum BufferOverflow {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
