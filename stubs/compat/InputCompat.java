// Stand-in for Flutter's scribe set-up: stylus handwriting is left to the Flutter text input.
package compat;

import android.view.View;

public final class InputCompat {
    public static void applyHandwriting(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}
