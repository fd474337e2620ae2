package diagnostics;

import java.security.GeneralSecurityException;

/** Outlined throws of the crypto classes: each refuses with a GeneralSecurityException. */
public final class DebugLog {
    private DebugLog() {
    }

    /** A setting or key the primitive cannot work with. */
    public static void error(String message) {
        throw DebugLog.<RuntimeException>raise(new GeneralSecurityException(message));
    }

    /** Input that does not authenticate (a short ciphertext, a wrong tag). */
    public static void fail(String message) {
        throw DebugLog.<RuntimeException>raise(new javax.crypto.AEADBadTagException(message));
    }

    /** Rethrows a checked exception from a method that does not declare it. */
    public static RuntimeException rethrow(Throwable thrown) {
        throw DebugLog.<RuntimeException>raise(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
