// Stands in for Tink's AesCtrHmacAeadParameters: key sizes, tag size, variant and hash type, as its builder checked them.
package params;

public final class AesCtrHmacParams {
    public final int aesKeySizeBytes;
    public final int hmacKeySizeBytes;
    public final int tagSizeBytes;
    public final AlgorithmOption variant;
    public final AlgorithmOption hashType;

    public AesCtrHmacParams(int aesKeySizeBytes, int hmacKeySizeBytes, int tagSizeBytes, AlgorithmOption variant,
            AlgorithmOption hashType) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }
}
