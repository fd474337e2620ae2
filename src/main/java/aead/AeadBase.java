/*
 * Encryption draws a random nonce, XORs the plaintext with the primary key stream and appends a
 * Poly1305 tag over the associated data and ciphertext. Decryption splits the input back into
 * nonce, body and tag, recomputes the tag, and decrypts only once the tags match. Both key streams
 * must be set, through createCipher, before either method is called.
 */
package aead;

import app.codec.ByteArrays;

import com.google.crypto.tink.shaded.protobuf.ChaCha20KeyStream;

import crypto2.SecureRandomUtil;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;

import primitives.Aead;

/**
 * ChaCha20-Poly1305 (RFC 8439) over the key streams a subclass creates: {@code primary} (counter 1)
 * encrypts, {@code secondary} (counter 0) gives the one-time Poly1305 key. The output is
 * nonce || ciphertext || 16-byte tag.
 */
public abstract class AeadBase implements Aead {
    private static final int TAG_SIZE = 16;
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);
    public final int kind;
    public ChaCha20KeyStream primary;
    public ChaCha20KeyStream secondary;

    protected AeadBase(int kind) {
        this.kind = kind;
    }

    public abstract ChaCha20KeyStream createCipher(byte[] key, int counter);

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = SecureRandomUtil.randomBytes(primary.nonceSize());
        byte[] ciphertext = primary.crypt(nonce, plaintext, 0, plaintext.length);
        return ByteArrays.concat(nonce, ciphertext, tag(nonce, ciphertext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int nonceSize = primary.nonceSize();
        // Input shorter than a nonce plus the 16-byte tag cannot hold both, so it fails before
        // slicing. An empty body is still accepted.
        if (ciphertext.length < nonceSize + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, nonceSize);
        byte[] body = Arrays.copyOfRange(ciphertext, nonceSize, ciphertext.length - TAG_SIZE);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - TAG_SIZE, ciphertext.length);
        // MessageDigest.isEqual compares every byte rather than stopping at the first difference.
        if (!MessageDigest.isEqual(tag(nonce, body, associatedData), tag)) {
            throw new AEADBadTagException("invalid MAC");
        }
        return primary.crypt(nonce, body, 0, body.length);
    }

    private byte[] tag(byte[] nonce, byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException {
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        // The one-time key is the first 32 bytes of key stream under this nonce, obtained by
        // encrypting 32 zero bytes with the counter-0 stream.
        byte[] polyKey = secondary.crypt(nonce, new byte[32], 0, 32);
        // The MAC input is the associated data and the ciphertext, each zero-padded to a multiple
        // of 16, followed by both lengths as little-endian 64-bit values.
        ByteBuffer lengths = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        lengths.putLong(aad.length).putLong(ciphertext.length);
        byte[] data = ByteArrays.concat(aad, new byte[padding(aad.length)], ciphertext,
                new byte[padding(ciphertext.length)], lengths.array());
        return poly1305(polyKey, data);
    }

    private static int padding(int length) {
        // Gives the bytes needed to reach the next multiple of 16: length 20 gives 12, and length
        // 32 gives 0.
        return (16 - length % 16) % 16;
    }

    private static byte[] poly1305(byte[] key, byte[] data) {
        BigInteger r = littleEndian(key, 0, 16).and(CLAMP);
        BigInteger s = littleEndian(key, 16, 16);
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int n = Math.min(16, data.length - i);
            // Each block is read little-endian with a 1 bit set just above its last byte, so a
            // full 16-byte block gains bit 128.
            BigInteger block = littleEndian(data, i, n).setBit(8 * n);
            acc = acc.add(block).multiply(r).mod(P);
        }
        // Only the low 128 bits of acc + s are kept. toByteArray is big-endian, so reading its
        // last 16 bytes backwards gives the little-endian tag, and a shorter array leaves the top
        // bytes zero.
        byte[] big = acc.add(s).toByteArray();
        byte[] out = new byte[TAG_SIZE];
        for (int i = 0; i < TAG_SIZE && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }

    private static BigInteger littleEndian(byte[] in, int offset, int length) {
        // A leading zero byte stops BigInteger from reading the value as negative. For example,
        // bytes {0x01, 0x02} become {0x00, 0x02, 0x01}, which is 513.
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            big[length - i] = in[offset + i];
        }
        return new BigInteger(big);
    }
}
