package boxing;

/** A boolean held as 0 or 1. */
public final class BoolMessage {
    public int value;
}
