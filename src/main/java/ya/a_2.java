package ya;

/** kotlinx BufferOverflow. */
public enum a_2 {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
