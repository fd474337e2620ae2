package c3;

import java.nio.ByteBuffer;

/** A length-delimited field: its field number and payload. */
public final class LengthDelimitedField {
    public final int a;
    public final ByteBuffer b;

    public LengthDelimitedField(int a, ByteBuffer b) {
        this.a = a;
        this.b = b;
    }
}
