/*
 * Two throw helpers: fail raises a checked GeneralSecurityException and reject an unchecked
 * IllegalArgumentException, each carrying the given message.
 */
package camera;

import java.security.GeneralSecurityException;

/** Outlined throws: Tink's GeneralSecurityException and CameraX's IllegalArgumentException. */
public final class Errors {
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
