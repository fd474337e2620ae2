package ua;

public final class c_2 {

    /** True when the text is empty or only whitespace (isBlank). */
    public static boolean h(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
