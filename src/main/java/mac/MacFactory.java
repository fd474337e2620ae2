package mac;

import crypto2.ProviderCall;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

/** Engine factory of the crypto code: kind 21 creates a Mac for an algorithm (from a provider). */
public final class MacFactory implements ProviderCall {
    public final int kind;

    public MacFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String algorithm, Provider provider) {
        try {
            return provider == null ? Mac.getInstance(algorithm)
                    : Mac.getInstance(algorithm, provider);
        } catch (GeneralSecurityException e) {
            throw DebugLog.rethrow(e);
        }
    }
}
