package lang;

/** Whether the keyboard was visible at the last layout pass. */
public final class KeyboardState {
    public boolean visible;
}
