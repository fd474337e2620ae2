package buffering;

/** What a full buffer does. */
public enum Options {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
