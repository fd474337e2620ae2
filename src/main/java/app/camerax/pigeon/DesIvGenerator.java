package app.camerax.pigeon;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public abstract class DesIvGenerator {

    public static byte[] generateIv(Cipher cipher, String iv) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        iv = TextUtils.isEmpty(iv) ? String.valueOf(secureRandom.nextDouble()) : iv;
        byte[] key = new byte[2 * blockSize];
        byte[] ivBytes = new byte[blockSize];
        secureRandom.nextBytes(ivBytes);
        // Fill the buffer from the seed characters; the second half is masked with the first byte
        // and then copied over the random bytes as the IV.
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (iv.codePointAt(i % iv.length()) & 0x7f);
            if (i >= ivBytes.length) {
                byte temp = (byte) (key[0] & key[i]);
                key[i] = temp;
            }
        }
        System.arraycopy(key, blockSize, ivBytes, 0, blockSize);
        return ivBytes;
    }
}
