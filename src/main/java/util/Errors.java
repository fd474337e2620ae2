package util;

/** Names of CameraX's VideoEncoderSession states, numbered from 1. */
public abstract class Errors {
    public static String stateName(int state) {
        String[] names = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};
        return state >= 1 && state <= names.length ? names[state - 1] : "null";
    }
}
