/*
 * Holds shared selectors, each wrapping a ProviderCall in an AlgorithmLookup chosen once from the
 * runtime; MacThreadLocal reads macSelector.
 */
package crypto2;

import camera.feature.CameraFeatureHelper;

import digest.DigestFactory;
import keyagreement.KeyAgreementFactory;
import signature.SignatureFactory;
import cipher.CipherFactory;
import mac.MacFactory;

import runtime.Platform;

import engine.ProviderFactory;

public final class ProviderSelector {
  public static final ProviderSelector defaultSelector =
      new ProviderSelector(new ProviderFactory(20));
  public static final ProviderSelector fallbackSelector = new ProviderSelector(new CipherFactory(21));
  public static final ProviderSelector macSelector = new ProviderSelector(new MacFactory(21));
  public final AlgorithmLookup lookup;

  static {
    new ProviderSelector(new ProviderFactory(21));
    new ProviderSelector(new DigestFactory(21));
    new ProviderSelector(new SignatureFactory(21));
    new ProviderSelector(new KeyAgreementFactory(21));
  }

  public ProviderSelector(ProviderCall providerCall) {
    // On the Android runtime, lookups must come from a named provider (mode 1). With the Android
    // vendor property, they may fall back to the default provider (mode 0). Anywhere else, the
    // call is handed to CameraFeatureHelper.
    if (Platform.isAndroidRuntime()) {
      this.lookup = new ProviderLookup(providerCall, 1);
      return;
    }
    if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      this.lookup = new ProviderLookup(providerCall, 0);
      return;
    }
    this.lookup = new CameraFeatureHelper(providerCall, 17);
  }
}
