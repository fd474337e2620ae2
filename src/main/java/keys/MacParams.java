/*
 * Computes and checks HMAC tags cut to tagSize bytes, taking a per-thread Mac from localMac on
 * each call; verify recomputes the tag over the data and compares it with the one given.
 */
package keys;

import crypto2.MacThreadLocal;

import diagnostics.DebugLog;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC (algorithm such as "HMACSHA256") with tags truncated to tagSize bytes. */
public final class MacParams implements primitives.Mac {
    public final String algorithm;
    public final SecretKeySpec keySpec;
    public final int tagSize;
    private final MacThreadLocal localMac;

    public MacParams(String algorithm, byte[] key, int tagSize) {
        if (key.length < 16) {
            DebugLog.error("key size too small, need at least 16 bytes");
        }
        this.algorithm = algorithm;
        this.keySpec = new SecretKeySpec(key, "HMAC");
        this.tagSize = tagSize;
        this.localMac = new MacThreadLocal(this);
        // The Mac length is only known once localMac exists, so this check follows its creation;
        // for HMACSHA256 sizes 10 through 32 pass.
        if (tagSize < 10 || tagSize > localMac.get().getMacLength()) {
            DebugLog.error("invalid tag size: " + tagSize);
        }
    }

    @Override
    public byte[] compute(byte[] data) {
        Mac mac = localMac.get();
        return Arrays.copyOf(mac.doFinal(data), tagSize);
    }

    @Override
    public void verify(byte[] mac, byte[] data) {
        // A tag of another length never matches.
        if (!MessageDigest.isEqual(compute(data), mac)) {
            DebugLog.fail("invalid MAC");
        }
    }
}
