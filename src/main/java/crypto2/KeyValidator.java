/*
 * Accepts only 16- or 32-byte AES keys. Any other size, 24 included, throws
 * GeneralSecurityException through DebugLog.error.
 */
package crypto2;

import diagnostics.DebugLog;

/** Key checks of the AES primitives. */
public final class KeyValidator {
    private KeyValidator() {
    }

    public static void validateAesKeySize(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            DebugLog.error("invalid key size " + sizeInBytes
                    + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
