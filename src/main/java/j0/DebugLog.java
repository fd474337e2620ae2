package j0;

import java.io.IOException;

/** Outlined throw helpers. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIo(String message) throws IOException {
        throw new IOException(message);
    }
}
