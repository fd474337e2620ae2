/*
 * Three sharing commands, whose ordinals are 0, 1 and 2 in declaration order.
 */
package sharedflow;

/** kotlinx SharingCommand. */
public enum SharingCommand {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
