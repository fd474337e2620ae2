// Stand-in for CameraX's Preconditions failure.
package checks;

public final class Checks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
