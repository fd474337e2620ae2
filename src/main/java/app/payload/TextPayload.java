/*
 * Immutable holder of one string, set once at construction.
 */
package app.payload;

public final class TextPayload {
    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }
}
