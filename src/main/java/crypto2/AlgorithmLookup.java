package crypto2;

/** Used by {@link ProviderSelector} to look up a primitive for a given algorithm name. */
public interface AlgorithmLookup {

  Object lookup(String algorithm);
}
