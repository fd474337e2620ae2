// Stand-in for AndroidX's CallbackWithHandler success runnable (kind 4): hands the typeface over.
package runnables;

import android.graphics.Typeface;

import typeface.FontCallback;

public final class TypefaceRunnable implements Runnable {
    public final FontCallback callback;
    public final int kind;
    public final Typeface typeface;

    public TypefaceRunnable(FontCallback callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
