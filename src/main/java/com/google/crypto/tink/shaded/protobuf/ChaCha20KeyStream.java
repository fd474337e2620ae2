package com.google.crypto.tink.shaded.protobuf;

import java.security.GeneralSecurityException;

/** A ChaCha20 key stream with a fixed key and initial block counter, used by the ChaCha AEADs. */
public abstract class ChaCha20KeyStream {
    public abstract int nonceSize();

    /** XORs length bytes of input from offset with the key stream for nonce, from the counter on. */
    public abstract byte[] crypt(byte[] nonce, byte[] input, int offset, int length)
            throws GeneralSecurityException;
}
