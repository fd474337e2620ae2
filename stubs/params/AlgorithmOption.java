// Stand-in for Tink's AesCtrHmacAeadParameters.HashType.
package params;

public enum AlgorithmOption {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
