// Stands in for CameraX's OpenGL renderer checks.
package gl;

public abstract class GlChecks {
    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }

    public static void checkMode(boolean mode, boolean expected) {
        checkInitialized(mode, expected);
    }

    public static void checkFormat(boolean format) {
        if (!format) {
            throw new IllegalStateException("Unsupported input format.");
        }
    }
}
