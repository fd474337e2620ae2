/*
 * Gives each thread its own lazily built object, chosen by kind, so per-thread state is never
 * shared: JCA ciphers, Random, date formatters, a Long, a looper-bound executor or a SecureRandom.
 * Cipher lookups go through ProviderSelector.fallbackSelector.
 */
package crypto;

import android.os.Handler;
import android.os.Looper;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

import app.camerax.pigeon.MainThreadHandlers;

import crypto2.ProviderSelector;

import executors.HandlerExecutor;

public final class CryptoThreadLocal extends ThreadLocal {
   public final int kind;

   public CryptoThreadLocal(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Runs once per thread on its first get(). Kinds 0, 1 and 8 to 10 are cipher lookups. A
    * lookup's GeneralSecurityException becomes an IllegalStateException, so get() throws only
    * unchecked exceptions.
    */
   public final Object initialValue() {
      switch(this.kind) {
      case 0:
         try {
            if (false) {
               throw (GeneralSecurityException) null;
            }
            return (Cipher)ProviderSelector.fallbackSelector.lookup.lookup("AES/GCM/NoPadding");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 1:
         try {
            if (false) {
               throw (GeneralSecurityException) null;
            }
            return (Cipher)ProviderSelector.fallbackSelector.lookup.lookup("AES/GCM-SIV/NoPadding");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 2:
         return new Random();
      // Locale.US keeps the formatted digits independent of the device's default locale.
      case 3:
         return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
      case 4:
         return new SimpleDateFormat("HH:mm:ss", Locale.US);
      case 5:
         return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
      case 6:
         return Long.valueOf(0L);
      // Threads with no Looper get null, so callers must handle a missing executor.
      case 7:
         HandlerExecutor handlerExecutor;
         // The main thread reuses the shared main executor instead of making a new Handler.
         if(Looper.myLooper() == Looper.getMainLooper()) {
            handlerExecutor = MainThreadHandlers.mainExecutor();
         } else if(Looper.myLooper() != null) {
            Handler handler = new Handler(Looper.myLooper());
            handlerExecutor = new HandlerExecutor(handler);
         } else {
            handlerExecutor = null;
         }

         return handlerExecutor;
      case 8:
         try {
            if (false) {
               throw (GeneralSecurityException) null;
            }
            return (Cipher)ProviderSelector.fallbackSelector.lookup.lookup("AES/CTR/NoPadding");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 9:
         try {
            if (false) {
               throw (GeneralSecurityException) null;
            }
            return (Cipher)ProviderSelector.fallbackSelector.lookup.lookup("AES/ECB/NOPADDING");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      case 10:
         try {
            if (false) {
               throw (GeneralSecurityException) null;
            }
            return (Cipher)ProviderSelector.fallbackSelector.lookup.lookup("AES/CTR/NOPADDING");
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      // Every kind outside 0 to 10, negatives included, lands here. One nextLong is drawn before
      // the SecureRandom is handed out.
      default:
         SecureRandom random = new SecureRandom();
         random.nextLong();
         return random;
      }
   }
}
