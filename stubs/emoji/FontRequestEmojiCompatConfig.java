// Stand-in for EmojiCompat's FontRequestEmojiCompatConfig: its metadata loader.
package emoji;

public class FontRequestEmojiCompatConfig {
    public final FontLoader loader;

    public FontRequestEmojiCompatConfig(FontLoader loader) {
        this.loader = loader;
    }
}
