package cipher;

import crypto2.ProviderCall;

import diagnostics.DebugLog;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/** Engine factory of the crypto code: kind 21 creates a Cipher for an algorithm (from a provider). */
public final class CipherFactory implements ProviderCall {
    public final int kind;

    public CipherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String algorithm, Provider provider) {
        try {
            return provider == null ? Cipher.getInstance(algorithm)
                    : Cipher.getInstance(algorithm, provider);
        } catch (GeneralSecurityException e) {
            throw DebugLog.rethrow(e);
        }
    }
}
