// Stand-in for Tink's Bytes: a byte array compared by content, used as a map key.
package primitive;

import java.util.Arrays;

public final class PrefixKey {
    public final byte[] data;

    public PrefixKey(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrefixKey && Arrays.equals(data, ((PrefixKey) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
