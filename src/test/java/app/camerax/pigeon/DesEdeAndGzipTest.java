/*
 * Round-trips a non-ASCII UTF-8 text through DesEdeCipher with a 24-character key and a seed. It
 * also checks that input which is not a sealed value decrypts to null. Finally it round-trips a
 * 10000-byte repeating pattern through gzip compression.
 */
package app.camerax.pigeon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesEdeAndGzipTest {
    private static final String KEY = "0123456789abcdefghijklmn";

    @Test
    public void desEdeRoundTripsAndAnswersNullOnGarbage() {
        byte[] sealed = DesEdeCipher.encrypt("订单 42".getBytes(StandardCharsets.UTF_8), KEY, "seed");
        assertEquals("订单 42", new String(DesEdeCipher.decrypt(sealed, KEY, "seed"), StandardCharsets.UTF_8));
        // Three bytes are no sealed value, so decrypt answers null rather than throwing.
        assertNull(DesEdeCipher.decrypt(new byte[] {1, 2, 3}, KEY, "seed"));
        // The seed reaches the IV: another seed seals the same text differently.
        assertFalse(Arrays.equals(sealed, DesEdeCipher.encrypt("订单 42".getBytes(StandardCharsets.UTF_8), KEY, "other")));
    }

    @Test
    public void gzipRoundTrips() throws Exception {
        byte[] data = new byte[10000];
        for (int i = 0; i < data.length; i++) {
            // Bytes cycle through 0 to 6, a highly repetitive pattern.
            data[i] = (byte) (i % 7);
        }
        assertArrayEquals(data, GzipCodec.decompress(GzipCodec.compress(data)));
    }
}
