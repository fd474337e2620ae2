/*
 * Encrypts and decrypts strings with AES-CBC and PKCS5 padding, using as key the first 16 bytes of
 * the SHA-256 digest of a passphrase. encrypt emits lowercase hex of a fresh random 16-byte IV
 * followed by the ciphertext. decrypt parses that hex back and splits off the first 16 bytes as
 * the IV.
 */
package codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CBC of config values: hex of a random IV followed by the cipher text; the key is hashed to 128 bits. */
public final class Cipher {

    public static String key() {
        return "apmobilesecuritysdk.config";
    }

    public static String encrypt(String key, String plain) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secret(key), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte[] part : new byte[][]{iv, body}) {
            for (byte b : part) {
                hex.append(String.format("%02x", b & 0xff));
            }
        }
        return hex.toString();
    }

    public static String decrypt(String key, String encrypted) throws Exception {
        // Each byte takes two hex characters, so 64 characters become 32 bytes: 16 of IV and 16 of
        // ciphertext.
        byte[] all = new byte[encrypted.length() / 2];
        for (int i = 0; i < all.length; i++) {
            all[i] = (byte) Integer.parseInt(encrypted.substring(2 * i, 2 * i + 2), 16);
        }
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secret(key), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec secret(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        // Keeps 16 of the 32 digest bytes, which gives an AES-128 key.
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
