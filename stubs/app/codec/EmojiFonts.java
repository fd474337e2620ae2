// Stand-in for EmojiCompat's DefaultEmojiCompatConfig lookup: no emoji font provider is installed
// on the stand-in device.
package app.codec;

import android.content.Context;

import emoji.OrderedMap;

public abstract class EmojiFonts {
    public static OrderedMap findProvider(Context context) {
        return null;
    }
}
