package za;

/** kotlinx SharingCommand. */
public enum y_2 {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
