/*
 * Turns bytes into lowercase hex text, two digits per byte, so an empty array gives an empty
 * string.
 */
package strings;

/** Hex encoding. */
public final class Hex {
    private Hex() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 15 drops sign extension: for byte -1, (b >> 4) & 15 = 15 and b & 15 =
            // 15, which gives "ff".
            out.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return out.toString();
    }
}
