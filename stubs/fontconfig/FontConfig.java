// Stand-in for EmojiCompat's default config factory input.
package fontconfig;

import android.content.Context;

public class FontConfig {
    public final Context context;

    public FontConfig(Context context) {
        this.context = context;
    }
}
