/*
 * Runs AES in CTR mode through a per-thread Cipher from CryptoThreadLocal, using a key fixed at
 * construction. crypt builds a 16-byte counter block from the IV, re-initialises the cipher, and
 * writes inputLength bytes into output at outputOffset.
 */
package crypto2;

import crypto.CryptoThreadLocal;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CTR with an ivSize-byte IV (12 to 16) that starts the 16-byte counter block. */
public final class CtrCipher {
    private static final CryptoThreadLocal localCipher = new CryptoThreadLocal(8);
    public final SecretKeySpec keySpec;
    public final int ivSize;

    public CtrCipher(byte[] key, int ivSize) {
        KeyValidator.validateAesKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        // An out-of-range size throws GeneralSecurityException through DebugLog.error before the
        // field is set.
        if (ivSize < 12 || ivSize > 16) {
            DebugLog.error("invalid IV size");
        }
        this.ivSize = ivSize;
    }

    public void crypt(byte[] input, int inputOffset, int inputLength, byte[] output,
            int outputOffset, byte[] iv, boolean encrypt) {
        byte[] counter = new byte[16];
        // Example: ivSize 12 copies iv bytes 0 to 11 and leaves counter bytes 12 to 15 at zero. An
        // iv shorter than ivSize makes arraycopy throw.
        System.arraycopy(iv, 0, counter, 0, ivSize);
        try {
            Cipher cipher = (Cipher) localCipher.get();
            // The cipher is re-initialised on each call because this thread's cached Cipher keeps
            // the key and IV of its last use.
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, keySpec,
                    new IvParameterSpec(counter));
            cipher.doFinal(input, inputOffset, inputLength, output, outputOffset);
        } catch (GeneralSecurityException e) {
            // The checked exception is rethrown unchecked, without wrapping.
            throw DebugLog.rethrow(e);
        }
    }
}
