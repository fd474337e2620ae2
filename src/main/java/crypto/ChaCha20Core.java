/*
 * Encrypts or decrypts by XORing the input with a ChaCha20 key stream built in plain Java. crypt
 * checks the nonce length, derives an HChaCha20 subkey and a 12-byte nonce for variant 1, then
 * makes one 64-byte block per chunk, advancing the counter once per block. chaCha20Block and
 * hChaCha20 share rounds and quarterRound, and le32 reads the little-endian words.
 */
package crypto;

import com.google.crypto.tink.shaded.protobuf.ChaCha20KeyStream;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;

/**
 * ChaCha20 (variant 0, 12-byte nonce, RFC 8439) or XChaCha20 (variant 1, 24-byte nonce: an
 * HChaCha20 subkey from the first 16 nonce bytes). The key stream is computed here, so it does not
 * depend on which provider (SunJCE, Conscrypt) serves "ChaCha20".
 */
public final class ChaCha20Core extends ChaCha20KeyStream {
    /**
     * The four constant words placed at the start of every state.
     */
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};
    private final byte[] key;
    private final int counter;
    private final int variant;

    public ChaCha20Core(byte[] key, int counter, int variant) {
        // A wrong length throws GeneralSecurityException through DebugLog.error, so no instance is
        // built with a bad key.
        if (key.length != 32) {
            DebugLog.error("The key length in bytes must be 32.");
        }
        // The key is cloned so later changes to the caller's array do not alter the stream.
        this.key = key.clone();
        this.counter = counter;
        this.variant = variant;
    }

    @Override
    public int nonceSize() {
        return variant == 0 ? 12 : 24;
    }

    @Override
    public byte[] crypt(byte[] nonce, byte[] input, int offset, int length)
            throws GeneralSecurityException {
        if (nonce.length != nonceSize()) {
            throw new GeneralSecurityException(
                    "The nonce length (in bytes) must be " + nonceSize());
        }
        byte[] streamKey = key;
        byte[] streamNonce = nonce;
        // For XChaCha20 the subkey comes from nonce bytes 0 to 15. The last 8 nonce bytes fill
        // positions 4 to 11 of a 12-byte nonce whose first 4 bytes stay zero.
        if (variant != 0) {
            streamKey = hChaCha20(key, nonce);
            streamNonce = new byte[12];
            System.arraycopy(nonce, 16, streamNonce, 4, 8);
        }
        byte[] output = new byte[length];
        byte[] block = new byte[64];
        // Example: length 150 uses counters counter, counter+1 and counter+2, and the last block
        // supplies only 22 bytes (150 - 128).
        for (int i = 0; i < length; i += 64) {
            chaCha20Block(streamKey, counter + i / 64, streamNonce, block);
            for (int j = 0; j < 64 && i + j < length; j++) {
                output[i + j] = (byte) (input[offset + i + j] ^ block[j]);
            }
        }
        return output;
    }

    /** One 64-byte ChaCha20 key stream block (RFC 8439 section 2.3). */
    private static void chaCha20Block(byte[] key, int counter, byte[] nonce, byte[] out) {
        int[] state = new int[16];
        System.arraycopy(SIGMA, 0, state, 0, 4);
        for (int i = 0; i < 8; i++) {
            state[4 + i] = le32(key, 4 * i);
        }
        // Word 12 holds the block counter and words 13 to 15 hold the nonce.
        state[12] = counter;
        for (int i = 0; i < 3; i++) {
            state[13 + i] = le32(nonce, 4 * i);
        }
        // rounds works on a copy, so state stays intact for the feed-forward addition below.
        int[] x = rounds(state);
        for (int i = 0; i < 16; i++) {
            int word = x[i] + state[i];
            for (int b = 0; b < 4; b++) {
                out[4 * i + b] = (byte) (word >>> (8 * b));
            }
        }
    }

    /**
     * Ten double rounds: four column quarter rounds, then four diagonal ones.
     */
    private static int[] rounds(int[] state) {
        int[] x = state.clone();
        for (int i = 0; i < 10; i++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
        return x;
    }

    /** HChaCha20: 20 rounds over key and the first 16 nonce bytes, without the final addition. */
    private static byte[] hChaCha20(byte[] key, byte[] nonce) {
        int[] x = new int[16];
        System.arraycopy(SIGMA, 0, x, 0, 4);
        for (int i = 0; i < 8; i++) {
            x[4 + i] = le32(key, 4 * i);
        }
        for (int i = 0; i < 4; i++) {
            x[12 + i] = le32(nonce, 4 * i);
        }
        x = rounds(x);
        byte[] out = new byte[32];
        // The output is words 0 to 3 and 12 to 15 of the permuted state, with no input added back.
        int[] words = {x[0], x[1], x[2], x[3], x[12], x[13], x[14], x[15]};
        for (int i = 0; i < 8; i++) {
            for (int b = 0; b < 4; b++) {
                out[4 * i + b] = (byte) (words[i] >>> (8 * b));
            }
        }
        return out;
    }

    /**
     * Add, XOR and rotate by 16, 12, 8 and 7 in turn. Java int addition wraps modulo 2^32, which
     * is the arithmetic the cipher needs.
     */
    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /**
     * in[offset] is the low byte, and & 0xff stops sign extension of negative bytes.
     */
    private static int le32(byte[] in, int offset) {
        return (in[offset] & 0xff) | (in[offset + 1] & 0xff) << 8 | (in[offset + 2] & 0xff) << 16
                | (in[offset + 3] & 0xff) << 24;
    }
}
