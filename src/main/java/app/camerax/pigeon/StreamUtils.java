/*
 * Small stream and array helpers, each independent of the others. Neither copy method closes or
 * flushes its streams, so the caller still owns them.
 */
package app.camerax.pigeon;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import s0.ByteSink;
import t2.ByteSource;
import j0.Failures;

public abstract class StreamUtils {
    /**
     * Does nothing for null; a RuntimeException from close is rethrown while any checked exception
     * is dropped.
     */
    public static void closeQuietly(Closeable streamToClose) {
        if (streamToClose != null) {
            try {
                streamToClose.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }

    /**
     * An int[] is widened into a new long[], a long[] comes back as the same array, and any other
     * type, or null, gives null.
     */
    public static long[] toLongArray(Serializable types) {
        if (types instanceof int[]) {
            int[] ints = (int[]) types;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = (long) ints[i];
            }
            return longs;
        } else if (types instanceof long[]) {
            return (long[]) types;
        } else {
            return null;
        }
    }

    /**
     * Copies until read returns -1, at most 8192 bytes per pass; an empty input writes nothing.
     */
    public static void copy(InputStream from, OutputStream to) throws IOException {
        byte[] buf = new byte[8192];
        while (true) {
            int r = from.read(buf);
            if (r != -1) {
                to.write(buf, 0, r);
            } else {
                return;
            }
        }
    }

    /**
     * A numBytes of zero or less copies nothing and returns at once.
     */
    public static void copyBytes(ByteSource inputStream, ByteSink outputStream, int numBytes) throws IOException {
        byte[] tmp = new byte[8192];
        while (numBytes > 0) {
            int bufsize = Math.min(numBytes, 8192);
            int numBytesRead = inputStream.read(tmp, 0, bufsize);
            // Any short read stops the copy with an IOException from Failures, and bytes already
            // written stay written. Copying 10000 bytes reads 8192, then 1808.
            if (numBytesRead != bufsize) {
                Failures.failIo("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                return;
            }
            numBytes -= numBytesRead;
            outputStream.write(tmp, 0, numBytesRead);
        }
    }

    /**
     * A null target gives false and an empty target gives true, whatever the array holds.
     */
    public static boolean startsWith(byte[] array, byte[] target) {
        if (target == null || array.length < target.length) {
            return false;
        }
        for (int i = 0; i < target.length; i++) {
            if (array[i] != target[i]) {
                return false;
            }
        }
        return true;
    }
}
