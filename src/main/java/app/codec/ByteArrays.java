/*
 * Reads the first four bytes of an array as a big-endian int; for example, {1,2,3,4} gives
 * 16909060. Shorter arrays log and yield 0.
 */
package app.codec;

import app.util.DebugLog;

public abstract class ByteArrays {
    public static int readBigEndianInt(byte[] bytes) {
        if (bytes.length >= 4) {
            return (bytes[3] & 255) | (bytes[0] << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8);
        }
        DebugLog.logInvalidArgument(MessageFormatter.format("array too small: %s < %s", bytes.length, 4));
        return 0;
    }

    /** The arrays one after another in one new array. */
    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, out, offset, array.length);
            offset += array.length;
        }
        return out;
    }
}
