package states;

public abstract class CodecStateUtil {
    /** The 0-based position of an encoder state (1 CONFIGURED ... 9 RELEASED). */
    public static int stateOf(int state) {
        return state - 1;
    }
}
