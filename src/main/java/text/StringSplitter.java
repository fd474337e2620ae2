package text;

import java.util.ArrayList;
import java.util.List;

public abstract class StringSplitter {
    /** Splits text at each of the delimiters; an empty text gives one empty part. */
    public static List split(String text, char[] delimiters) {
        List parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char d : delimiters) {
                if (text.charAt(i) == d) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
