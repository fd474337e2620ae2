/*
 * Encrypts and decrypts bytes with Triple DES in CBC mode with PKCS5 padding, keyed by the key
 * string's default-charset bytes. The IV comes from DesIvGenerator.generateIv, which derives it
 * entirely from a non-empty iv string and from a random seed otherwise, so decrypt recovers data
 * only with the same key and non-empty iv string. Any failure, such as a rejected key or bad
 * padding, returns null.
 */
package app.camerax.pigeon;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class DesEdeCipher {

    public static byte[] decrypt(byte[] srcBytes, String key, String iv) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKeySpec,
                    new IvParameterSpec(DesIvGenerator.generateIv(cipher, iv)));
            return cipher.doFinal(srcBytes);
        } catch (Exception e) {
        }
        return null;
    }

    public static byte[] encrypt(byte[] data, String key, String iv) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(
                    Cipher.ENCRYPT_MODE,
                    secretKeySpec,
                    new IvParameterSpec(DesIvGenerator.generateIv(cipher, iv)));
            return cipher.doFinal(data);
        } catch (Exception e) {
        }
        return null;
    }
}
