package keyagreement;

import crypto2.ProviderCall;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

/** Engine factory of the crypto code: kind 21 creates a KeyAgreement for an algorithm (from a provider); kind 2 is the event store's wall clock. */
public final class KeyAgreementFactory implements ProviderCall {
    public final int kind;

    public KeyAgreementFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String algorithm, Provider provider) {
        try {
            return provider == null ? KeyAgreement.getInstance(algorithm)
                    : KeyAgreement.getInstance(algorithm, provider);
        } catch (GeneralSecurityException e) {
            throw DebugLog.rethrow(e);
        }
    }
}
