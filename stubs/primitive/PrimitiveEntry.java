// Stand-in for Tink's PrimitiveSet.Entry.
package primitive;

import keys.KeyState;
import keys.PrefixType;

public final class PrimitiveEntry {
    public final Object fullPrimitive;
    public final Object primitive;
    public final byte[] identifier;
    public final KeyState status;
    public final PrefixType outputPrefixType;
    public final int keyId;
    public final Object key;

    /**
     * The keyType argument is ignored in this stub, while Tink's Entry keeps it as its key type
     * URL.
     */
    public PrimitiveEntry(Object fullPrimitive, Object primitive, byte[] identifier, KeyState status,
            PrefixType outputPrefixType, int keyId, String keyType, Object key) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        this.identifier = identifier;
        this.status = status;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
        this.key = key;
    }
}
