// Stand-in for Tink's Keyset.Key: key data, status, id and output prefix type.
package keys;

public final class KeyEntry {
    public final Data keyData;
    public final KeyState status;
    public final int keyId;
    public final PrefixType outputPrefixType;

    public KeyEntry(Data keyData, KeyState status, int keyId, PrefixType outputPrefixType) {
        this.keyData = keyData;
        this.status = status;
        this.keyId = keyId;
        this.outputPrefixType = outputPrefixType;
    }

    public Data keyData() {
        return keyData;
    }

    public KeyState status() {
        return status;
    }

    public int keyId() {
        return keyId;
    }

    public PrefixType outputPrefixType() {
        return outputPrefixType;
    }

    /** Tink's KeyData: type URL, serialized key and key material type. */
    public static final class Data {
        public final String typeUrl;
        public final byte[] value;
        public final Object materialType;

        public Data(String typeUrl, byte[] value, Object materialType) {
            this.typeUrl = typeUrl;
            this.value = value;
            this.materialType = materialType;
        }

        public String typeUrl() {
            return typeUrl;
        }

        /**
         * Gives the stored array itself, where Tink's KeyData gives an immutable ByteString.
         */
        public byte[] value() {
            return value;
        }

        public Object materialType() {
            return materialType;
        }
    }
}
