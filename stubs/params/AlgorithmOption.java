// Stands in for Tink's AesCtrHmacAeadParameters.HashType: the HMAC hash functions, by name.
package params;

public final class AlgorithmOption {
    public static final AlgorithmOption SHA1 = new AlgorithmOption("SHA1");
    public static final AlgorithmOption SHA224 = new AlgorithmOption("SHA224");
    public static final AlgorithmOption SHA256 = new AlgorithmOption("SHA256");
    public static final AlgorithmOption SHA384 = new AlgorithmOption("SHA384");
    public static final AlgorithmOption SHA512 = new AlgorithmOption("SHA512");

    public final String name;

    public AlgorithmOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
