/*
 * Builds a ChaCha20-Poly1305 AEAD on AeadBase from two ChaCha20Core key streams over one key,
 * refusing construction unless IntMath.isModeAllowed(1) holds.
 */
package crypto;

import aead.AeadBase;

import com.google.crypto.tink.shaded.protobuf.ChaCha20KeyStream;

import diagnostics.DebugLog;

import fips.IntMath;

public final class ChaCha20Poly1305Cipher extends AeadBase {
   public final int variant;

   public ChaCha20Poly1305Cipher(byte[] key, int variant) {
      super(0);
      // Must be set before createCipher runs below, because createCipher switches on it.
      this.variant = variant;
      if(!IntMath.isModeAllowed(1)) {
         DebugLog.error("Can not use ChaCha20Poly1305 in FIPS-mode.");
         throw null;
      }
      // The inherited primary stream starts at counter 1 and secondary at counter 0.
      primary = createCipher(key, 1);
      secondary = createCipher(key, 0);
   }

   @Override
   public final ChaCha20KeyStream createCipher(byte[] key, int counter) {
      ChaCha20KeyStream cipher;
      switch(this.variant) {
      case 0:
         cipher = new ChaCha20Core(key, counter, 0);
         return cipher;
      // Any variant other than 0 passes 1 to ChaCha20Core.
      default:
         cipher = new ChaCha20Core(key, counter, 1);
         return cipher;
      }
   }
}
