/*
 * Computes AES-CMAC tags. The constructor checks the key length, then derives two subkeys by
 * doubling the encryption of a zero block. tag() chains encryption over the message, masking the
 * last block with one subkey. Each block encryption reinitialises a Cipher taken from a shared
 * CryptoThreadLocal with this key.
 */
package cmac;

import crypto.CryptoThreadLocal;

import crypto2.KeyValidator;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES-CMAC (RFC 4493) over the JDK's AES block cipher; tags are truncated to the size asked. */
public final class AesCmac {
    private static final CryptoThreadLocal localCipher = new CryptoThreadLocal(9);
    private final SecretKeySpec keySpec;
    private final byte[] subKey1;
    private final byte[] subKey2;

    public AesCmac(byte[] key) {
        KeyValidator.validateAesKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        this.subKey1 = doubled(encryptBlock(new byte[16]));
        this.subKey2 = doubled(subKey1);
    }

    public byte[] tag(byte[] data, int outputLength) {
        if (outputLength > 16) {
            DebugLog.error("outputLength too large, max is 16 bytes");
        }
        // Rounds up to whole blocks, with a minimum of one so an empty message still gives one
        // block: 20 bytes give 2 blocks, 0 bytes give 1.
        int blocks = Math.max(1, (data.length + 15) / 16);
        boolean complete = data.length == blocks * 16;
        byte[] last = Arrays.copyOfRange(data, (blocks - 1) * 16, blocks * 16);
        if (!complete) {
            // copyOfRange zero-fills past the data, so only the 0x80 marker is written; for 20
            // bytes it lands at index 4.
            last[data.length - (blocks - 1) * 16] = (byte) 0x80;
        }
        // A full final block is masked with the first subkey, a padded one with the second.
        xorInto(last, complete ? subKey1 : subKey2, 0);
        byte[] x = new byte[16];
        for (int i = 0; i < blocks - 1; i++) {
            xorInto(x, data, 16 * i);
            x = encryptBlock(x);
        }
        xorInto(x, last, 0);
        return Arrays.copyOf(encryptBlock(x), outputLength);
    }

    private byte[] encryptBlock(byte[] block) {
        try {
            Cipher cipher = (Cipher) localCipher.get();
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            return cipher.doFinal(block);
        } catch (GeneralSecurityException e) {
            throw DebugLog.rethrow(e);
        }
    }

    private static byte[] doubled(byte[] in) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) (in[i] << 1 | (i < 15 ? (in[i + 1] & 0xff) >>> 7 : 0));
        }
        if ((in[0] & 0x80) != 0) {
            // When the shifted-out top bit was set, the CMAC reduction constant 0x87 is folded
            // into the low byte.
            out[15] ^= (byte) 0x87;
        }
        return out;
    }

    private static void xorInto(byte[] target, byte[] source, int offset) {
        for (int i = 0; i < 16; i++) {
            target[i] ^= source[offset + i];
        }
    }
}
