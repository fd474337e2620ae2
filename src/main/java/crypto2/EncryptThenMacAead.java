/*
 * Authenticated encryption built as encrypt-then-MAC. encrypt draws a fresh random IV and
 * counter-mode encrypts into a buffer that starts with that IV. It then tags the associated data,
 * the IV-prefixed ciphertext and the associated data's bit length together. decrypt splits off the
 * trailing tag and recomputes it over the same three parts. It compares the tags in constant time
 * before decrypting anything, so a message with a bad tag never reaches the cipher.
 */
package crypto2;

import app.codec.ByteArrays;

import diagnostics.DebugLog;

import primitives.Aead;
import primitives.Mac;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import mathutil.IntMath;

/**
 * A {@link Aead} that uses given instances of {@link CtrCipher} and {@link Mac}. The output is the
 * IV-prefixed ciphertext followed by the tag.
 */
public final class EncryptThenMacAead implements Aead {

  public final CtrCipher cipher;
  public final Mac mac;
  public final int tagSize;

  public EncryptThenMacAead(CtrCipher cipher, Mac mac, int tagSize) {
    this.cipher = cipher;
    this.mac = mac;
    this.tagSize = tagSize;
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, byte[] associatedData)
      throws GeneralSecurityException {
    int ivSize = cipher.ivSize;
    // The output buffer holds the IV plus the plaintext, so the plaintext is capped where that sum
    // would overflow an int.
    int maxPlaintextLength = Integer.MAX_VALUE - ivSize;
    if (plaintext.length > maxPlaintextLength) {
      throw new GeneralSecurityException(
          IntMath.append(maxPlaintextLength, "plaintext length can not exceed "));
    }
    byte[] ciphertext = new byte[plaintext.length + ivSize];
    byte[] iv = SecureRandomUtil.randomBytes(ivSize);
    System.arraycopy(iv, 0, ciphertext, 0, ivSize);
    cipher.crypt(plaintext, 0, plaintext.length, ciphertext, cipher.ivSize, iv, true);
    if (associatedData == null) {
      associatedData = new byte[0];
    }
    // The last MAC input is the associated data's length in bits, written as an 8-byte big-endian
    // long; 5 bytes of associated data give 40. Null associated data counts as empty, in both
    // directions.
    byte[] tag = mac.compute(ByteArrays.concat(associatedData, ciphertext,
        ByteBuffer.allocate(8).putLong(8L * associatedData.length).array()));
    return ByteArrays.concat(ciphertext, tag);
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, byte[] associatedData) {
    // Failures are logged and reported as a null result rather than thrown.
    if (ciphertext.length < tagSize) {
      DebugLog.fail("ciphertext too short");
      return null;
    }
    byte[] output = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
    byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
    if (associatedData == null) {
      associatedData = new byte[0];
    }
    byte[] expectedTag = mac.compute(ByteArrays.concat(associatedData, output,
        ByteBuffer.allocate(8).putLong(8L * associatedData.length).array()));
    if (!MessageDigest.isEqual(expectedTag, tag)) {
      DebugLog.fail("invalid MAC");
      return null;
    }
    int ivSize = cipher.ivSize;
    // This is checked only after the tag passes, since the IV is the first ivSize bytes of the
    // authenticated part.
    if (output.length < ivSize) {
      DebugLog.fail("ciphertext too short");
      return null;
    }
    byte[] iv = new byte[ivSize];
    System.arraycopy(output, 0, iv, 0, ivSize);
    byte[] plaintext = new byte[output.length - cipher.ivSize];
    cipher.crypt(output, ivSize, output.length - ivSize, plaintext, 0, iv, false);
    return plaintext;
  }
}
