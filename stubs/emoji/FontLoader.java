// Stand-in for EmojiCompat's FontRequestMetadataLoader.
package emoji;

import java.util.concurrent.Executor;

public class FontLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoaderCallback callback) {
        // Always fails, unlike EmojiCompat, which fetches the font first.
        callback.fail(new RuntimeException("Cannot load metadata, no font was fetched."));
    }
}
