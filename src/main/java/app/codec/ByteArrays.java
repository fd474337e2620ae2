/*
 * Reads the first four bytes of an array as a big-endian int; for example, {1,2,3,4} gives
 * 16909060. Shorter arrays log and yield 0.
 */
package app.codec;

import app.camerax.pigeon.FormatUtils;
import app.util.DebugLog;

public abstract class ByteArrays {
    public static int readBigEndianInt(byte[] bytes) {
        if (bytes.length >= 4) {
            return (bytes[3] & 255) | (bytes[0] << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8);
        }
        DebugLog.failArgument(FormatUtils.lenientFormat("array too small: %s < %s", bytes.length, 4));
        return 0;
    }

    /** Joins the arrays in order into one new array. */
    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
