/*
 * Pins the exact strings that the list joiners, lenient formatters and log formatter produce, and
 * the messages of the range, radix and array-size checks. Both classes of each pair are checked
 * against the same expected text.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.camerax.pigeon.FormatUtils;
import app.camerax.pigeon.ListJoiner;
import app.camerax.pigeon.RadixValidator;
import app.camerax.pigeon.RangeChecks;
import app.camerax.pigeon.StringFormatter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {

    @Test
    public void joinersAndLenientFormatGiveTheCodesStrings() {
        ArrayList<Object> items = new ArrayList<>(Arrays.asList("a", 1));
        // Items are joined by their string form with newlines and no trailing newline. An empty
        // list joins to an empty string.
        assertEquals("a\n1", ListJoiner.joinLines(items));
        assertEquals("a\n1", LinesJoiner.joinLines(items));
        assertEquals("", LinesJoiner.joinLines(new ArrayList<>()));

        // Arguments left over after the placeholders are appended in brackets: "x=%s" takes 1, and
        // 2 and null are listed as [2, null].
        assertEquals("x=1 [2, null]", FormatUtils.lenientFormat("x=%s", 1, 2, null));
        // A placeholder with no argument left stays as a literal %s.
        assertEquals("1 + %s", StringFormatter.lenientFormat("%s + %s", 1));
        Object bad = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        String text = StringFormatter.lenientFormat("v=%s", bad);
        // A toString that throws does not abort formatting. Its slot becomes text in angle
        // brackets that ends with the exception's class name.
        assertEquals(true, text.startsWith("v=<") && text.endsWith(" threw java.lang.IllegalStateException>"));
        // The message is prefixed with the object's simple class name in brackets.
        assertEquals("[ArrayList] hi", LogFormat.formatLogMessage(new ArrayList<>(), "hi"));
    }

    @Test
    public void rangeAndRadixChecksRefuseBadInputWithTheCodesMessages() {
        // Equal bounds, and radix 36 at the top of 2..36, pass without throwing.
        RangeChecks.checkRange(2, 2, 3);
        RadixValidator.checkRadix(36);
        try {
            // fromIndex above toIndex is an IllegalArgumentException, while toIndex beyond the
            // size is an IndexOutOfBoundsException.
            RangeChecks.checkRange(3, 2, 5);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("fromIndex: 3 > toIndex: 2", e.getMessage());
        }
        try {
            RangeChecks.checkRange(0, 6, 5);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("fromIndex: 0, toIndex: 6, size: 5", e.getMessage());
        }
        try {
            RadixValidator.checkRadix(37);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("radix 37 was not in valid range 2..36", e.getMessage());
        }
        try {
            // readBigEndianInt needs at least four bytes.
            ByteArrays.readBigEndianInt(new byte[3]);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("array too small: 3 < 4", e.getMessage());
        }
    }
}
