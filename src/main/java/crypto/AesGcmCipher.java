/*
 * Holds an AES key checked for size and builds the IV parameter spec for AES-GCM, while
 * threadLocalCipher hands each thread its own AES/GCM/NoPadding Cipher. Construction fails unless
 * IntMath.isModeAvailable(2) holds.
 */
package crypto;

import android.os.Build;

import common.SdkInfo;

import crypto2.KeyValidator;

import diagnostics.DebugLog;

import fips.IntMath;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
   public static final CryptoThreadLocal threadLocalCipher = new CryptoThreadLocal(0);
   public final SecretKeySpec keySpec;
   public final boolean initialized;

   public AesGcmCipher(byte[] key) {
      if(!IntMath.isModeAvailable(2)) {
         DebugLog.error("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
         // Logs first, then aborts construction with a NullPointerException, so no instance exists
         // without the mode.
         throw null;
      } else {
         int keyLength = key.length;
         KeyValidator.validateAesKeySize(keyLength);
         SecretKeySpec spec = new SecretKeySpec(key, "AES");
         this.keySpec = spec;
         this.initialized = true;
      }
   }

   public static AlgorithmParameterSpec createParameterSpec(byte[] iv) {
      int length = iv.length;
      // value unused; the read only initializes SdkInfo
      int platformVersion = SdkInfo.version;
      Integer sdkVersion;
      if(!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
         sdkVersion = null;
      } else {
         sdkVersion = Build.VERSION.SDK_INT;
      }

      // Only Android at SDK 19 or lower gets a plain IvParameterSpec. SDK 21, or a non-Android JVM
      // where sdkVersion stays null, gets GCMParameterSpec with a 128-bit tag.
      if(sdkVersion != null && sdkVersion.intValue() <= 19) {
         return new IvParameterSpec(iv, 0, length);
      }

      return new GCMParameterSpec(128, iv, 0, length);
   }
}
