/*
 * Wraps bytes in a value object that is compared, hashed and printed by its content; both ways of
 * creating one copy the bytes into a new array that the object owns.
 */
package app.bytes;

import java.util.Arrays;

import app.channel.ErrorLog;

public final class ByteData {
    public final byte[] data;

    /**
     * Copies the first length bytes. A length above data.length makes System.arraycopy throw, and
     * a negative length fails when the array is allocated.
     */
    public ByteData(byte[] data, int length) {
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public static ByteData copyOf(byte[] data) {
        if (data != null) {
            return new ByteData(data, data.length);
        }
        // Null input throws a NullPointerException with this message.
        ErrorLog.nullPointer("data must be non-null");
        return null;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ByteData)) {
            return false;
        }
        return Arrays.equals(((ByteData) object).data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        return "Bytes(" + strings.Hex.encode(this.data) + ")";
    }
}
