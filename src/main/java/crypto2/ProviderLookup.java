/*
 * Resolves a primitive by handing the algorithm and a security provider to the wrapped
 * ProviderCall. Named providers are tried in a fixed order, and the first one whose create call
 * does not throw wins. Only providers actually installed are tried; names that are missing are
 * skipped.
 */
package crypto2;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Tries the preferred providers in turn. In mode 0 it falls back to the default provider when none
 * of them works; in any other mode it fails instead.
 */
public final class ProviderLookup implements AlgorithmLookup {
    public final int mode;
    public final ProviderCall call;

    public ProviderLookup(ProviderCall providerCall, int mode) {
        this.mode = mode;
        this.call = providerCall;
    }

    @Override
    public final Object lookup(String algorithm) {
        // Mode 0 tries two names and, if all of them fail or none is installed, calls create with
        // a null provider, letting any exception from that last call propagate. Any other mode
        // tries three names and never uses the default provider.
        switch (this.mode) {
            case 0: {
                String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
                ArrayList providers = new ArrayList();
                for (int i = 0; i < 2; i++) {
                    Provider provider = Security.getProvider(providerNames[i]);
                    if (provider != null) {
                        providers.add(provider);
                    }
                }
                Iterator it = providers.iterator();
                Exception exception = null;
                while (it.hasNext()) {
                    Provider provider = (Provider) it.next();
                    try {
                        return this.call.create(algorithm, provider);
                    } catch (Exception e) {
                        if (exception == null) {
                            exception = e;
                        }
                    }
                }
                return this.call.create(algorithm, null);
            }
            default: {
                String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                ArrayList providers = new ArrayList();
                for (int i = 0; i < 3; i++) {
                    Provider provider = Security.getProvider(providerNames[i]);
                    if (provider != null) {
                        providers.add(provider);
                    }
                }
                Exception exception = null;
                for (Object next : providers) {
                    try {
                        return this.call.create(algorithm, (Provider) next);
                    } catch (Exception e) {
                        // Only the first failure is kept; it becomes the cause of the final
                        // exception, so the earliest provider's error is the one reported.
                        if (exception == null) {
                            exception = e;
                        }
                    }
                }
                // Thrown as a checked GeneralSecurityException even though lookup declares none;
                // when no named provider is installed, the cause is null.
                throw sneakyThrow(new GeneralSecurityException("No good Provider found.", exception));
            }
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
