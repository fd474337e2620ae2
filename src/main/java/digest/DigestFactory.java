package digest;

import crypto2.ProviderCall;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

/** Engine factory of the crypto code: kind 21 creates a MessageDigest for an algorithm (from a provider); kind 2 is the event store's uptime clock. */
public final class DigestFactory implements ProviderCall {
    public final int kind;

    public DigestFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String algorithm, Provider provider) {
        try {
            return provider == null ? MessageDigest.getInstance(algorithm)
                    : MessageDigest.getInstance(algorithm, provider);
        } catch (GeneralSecurityException e) {
            throw DebugLog.rethrow(e);
        }
    }
}
