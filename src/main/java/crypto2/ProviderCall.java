package crypto2;

import java.security.Provider;

/**
 * Creates the primitive defined by the given algorithm from the given provider, or from the default
 * provider when it is null.
 */
public interface ProviderCall {

  Object create(String algorithm, Provider jceProvider);
}
