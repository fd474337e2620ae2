// Stand-in for EmojiCompat's DefaultEmojiCompatConfig lookup: no emoji font provider is installed
// on the stand-in device.
package app.codec;

import android.content.Context;

import emoji.FontRequestEmojiCompatConfig;

public abstract class EmojiFonts {
    public static FontRequestEmojiCompatConfig findProvider(Context context) {
        return null;
    }
}
