// Stand-in for AndroidX's WindowInsetsCompat (core is served only as an AAR): a() is the top system
// window inset, a.i() the system window insets (left a, top b, right c, bottom d).
package k2;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public static final class Bounds {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Bounds(int left, int top, int right, int bottom) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }
    }

    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Bounds i() {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            return new Bounds(bars.left, bars.top, bars.right, bars.bottom);
        }
    }

    public final Impl a;

    public WindowInsetsCompat(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public int a() {
        return a.i().b;
    }
}
