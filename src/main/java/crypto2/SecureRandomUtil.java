/*
 * Returns a new array of the requested size, filled from the calling thread's SecureRandom held in
 * randomSource.
 */
package crypto2;

import crypto.CryptoThreadLocal;

import java.security.SecureRandom;

public abstract class SecureRandomUtil {
    public static final CryptoThreadLocal randomSource = new CryptoThreadLocal(11);

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        ((SecureRandom) randomSource.get()).nextBytes(bytes);
        return bytes;
    }
}
