/*
 * Copies ByteBuffers into new heap buffers, either back to back or behind an eight-byte header: a
 * big-endian int total size, then the first four UTF-8 bytes of a tag string. Every result is
 * flipped, so it reads from position zero to its end.
 */
package app.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class BufferUtils {
    public static ByteBuffer concatBuffers(ByteBuffer... byteBufferArr) {
        int i = 0;
        for (ByteBuffer byteBuffer : byteBufferArr) {
            i += byteBuffer.remaining();
        }
        ByteBuffer allocate = ByteBuffer.allocate(i);
        for (ByteBuffer byteBuffer2 : byteBufferArr) {
            allocate.put(byteBuffer2);
        }
        ((Buffer) allocate).flip();
        return allocate;
    }

    // Prefixes the payload with its total size and a four-byte type tag.
    public static ByteBuffer wrapWithHeader(String str, ByteBuffer byteBuffer) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        ByteBuffer allocate = ByteBuffer.allocate(byteBuffer.remaining() + 8);
        allocate.putInt(byteBuffer.remaining() + 8);
        // The tag must encode to at least four UTF-8 bytes or this put throws
        // IndexOutOfBoundsException; bytes past the fourth are dropped.
        allocate.put(bytes, 0, 4);
        allocate.put(byteBuffer);
        ((Buffer) allocate).flip();
        return allocate;
    }

    public static ByteBuffer buildMessage(String str, List<ByteBuffer> list) {
        // Starts at 8 for the header; an empty list yields an 8-byte buffer holding only size 8
        // and the tag.
        int remaining = 8;
        for (int i = 0; i < list.size(); i++) {
            remaining += list.get(i).remaining();
        }
        ByteBuffer allocate = ByteBuffer.allocate(remaining);
        allocate.putInt(remaining);
        allocate.put(str.getBytes(StandardCharsets.UTF_8), 0, 4);
        for (int i2 = 0; i2 < list.size(); i2++) {
            allocate.put(list.get(i2));
        }
        ((Buffer) allocate).flip();
        return allocate;
    }
}
