/*
 * Gives each thread its own javax.crypto.Mac, found through the MAC selector's lookup for the
 * configured algorithm and initialised with its key; a failing init becomes an
 * IllegalStateException.
 */
package crypto2;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import keys.MacParams;

public final class MacThreadLocal extends ThreadLocal<Mac> {
  public final MacParams params;

  public MacThreadLocal(MacParams params) {
    this.params = params;
  }

  @Override
  public final Mac initialValue() {
    try {
      Mac mac = (Mac) ProviderSelector.macSelector.lookup.lookup(
          (String) this.params.algorithm);
      mac.init((SecretKeySpec) this.params.keySpec);
      return mac;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
