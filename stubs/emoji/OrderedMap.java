// Stand-in for EmojiCompat's FontRequestEmojiCompatConfig: its metadata loader.
package emoji;

public class OrderedMap {
    public final FontLoader loader;

    public OrderedMap(FontLoader loader) {
        this.loader = loader;
    }
}
