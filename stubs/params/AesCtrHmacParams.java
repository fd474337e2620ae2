// Stand-in for Tink's AesCtrHmacAeadParameters.
package params;

/**
 * Drops both key sizes, which Tink's parameters keep, and stores the rest.
 */
public final class AesCtrHmacParams {
    public final int tagSize;
    public final AlgorithmOption variant;
    public final AlgorithmOption hashType;

    public AesCtrHmacParams(int aesKeySize, int hmacKeySize, int tagSize, AlgorithmOption variant,
            AlgorithmOption hashType) {
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
