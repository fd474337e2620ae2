package signature;

import crypto2.ProviderCall;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.Provider;

/** Engine factory of the crypto code: kind 21 creates a Signature for an algorithm (from a provider). */
public final class SignatureFactory implements ProviderCall {
    public final int kind;

    public SignatureFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String algorithm, Provider provider) {
        try {
            return provider == null ? Signature.getInstance(algorithm)
                    : Signature.getInstance(algorithm, provider);
        } catch (GeneralSecurityException e) {
            throw DebugLog.rethrow(e);
        }
    }
}
