package textrecognition;

import java.util.List;

/** Recognised text (ML Kit Text): its blocks and the whole text. */
public class RecognizedText {
    public final List blocks;
    public final String text;

    public RecognizedText(String text, List blocks) {
        this.text = text;
        this.blocks = blocks;
    }
}
