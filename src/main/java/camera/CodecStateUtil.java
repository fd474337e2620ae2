package camera;

/** The 0-based position of a codec or audio-source state numbered from 1. */
public abstract class CodecStateUtil {
    public static int ordinalOf(int state) {
        return state - 1;
    }
}
