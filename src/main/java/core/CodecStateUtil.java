package core;

/** The 0-based position of a state numbered from 1. */
public abstract class CodecStateUtil {
    public static int ordinal(int state) {
        return state - 1;
    }
}
