package textrecognition;

import java.util.List;

/** Recognised text (ML Kit Text): a holds the blocks, b the whole text. */
public class RecognizedText {
    public final List a;
    public final String b;

    public RecognizedText(String text, List blocks) {
        this.b = text;
        this.a = blocks;
    }
}
