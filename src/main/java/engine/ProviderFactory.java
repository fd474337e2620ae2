/*
 * Creates a JCA engine by algorithm name from the given provider or, when provider is null, from
 * the installed providers in preference order.
 */
package engine;

import crypto2.ProviderCall;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Provider;

/** Engine factory of the crypto code: kind 20 creates a KeyPairGenerator, kind 21 a KeyFactory. */
public final class ProviderFactory implements ProviderCall {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String algorithm, Provider provider) {
        try {
            // Only kind 20 gives a KeyPairGenerator; every other kind falls through to KeyFactory.
            if (kind == 20) {
                return provider == null ? KeyPairGenerator.getInstance(algorithm)
                        : KeyPairGenerator.getInstance(algorithm, provider);
            }
            return provider == null ? KeyFactory.getInstance(algorithm)
                    : KeyFactory.getInstance(algorithm, provider);
        } catch (GeneralSecurityException e) {
            // NoSuchAlgorithmException and other GeneralSecurityExceptions propagate unchecked and
            // unwrapped.
            throw DebugLog.rethrow(e);
        }
    }
}
