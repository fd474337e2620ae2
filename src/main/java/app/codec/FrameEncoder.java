package app.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class FrameEncoder {
    /**
     * Writes one tag byte (the field number shifted left three bits, ORed with 2), a varint
     * length, then the payload; the 9 spare bytes hold tag and length.
     */
    public static ByteBuffer encodeFrame(c3.LengthDelimitedField field) {
        ByteBuffer byteBuffer = field.b;
        ByteBuffer allocate = ByteBuffer.allocate(byteBuffer.remaining() + 9);
        allocate.put((byte) ((field.a << 3) | 2));
        int remaining = byteBuffer.remaining();
        ArgumentChecks.check(remaining > 0);
        int i = 0;
        int i2 = remaining;
        // Number of 7-bit groups needed to write the length.
        while (true) {
            i++;
            i2 >>= 7;
            if (i2 == 0) {
                break;
            }
        }
        ByteBuffer allocate2 = ByteBuffer.allocate(i);
        ArgumentChecks.checkSize(i < 8);
        int i3 = 0;
        while (i3 < i) {
            // Low 7 bits come first, with the high bit set while more groups follow: length 300
            // becomes 0xAC 0x02.
            byte b = (byte) (remaining & 127);
            remaining >>= 7;
            if (remaining != 0) {
                b = (byte) (b | 128);
            }
            allocate2.put(b);
            i3++;
        }
        ((Buffer) allocate2).flip();
        allocate.put(allocate2);
        allocate.put(byteBuffer.duplicate());
        ((Buffer) allocate).flip();
        return allocate;
    }
}
