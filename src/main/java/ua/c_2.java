package ua;

/** String helpers: o trims whitespace at both ends. */
public final class c_2 {
    private c_2() {
    }

    public static CharSequence o(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }
}
