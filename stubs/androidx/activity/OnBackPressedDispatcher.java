// Stand-in for AndroidX's OnBackPressedDispatcher: a() adds a callback, c() (onBackPressed) runs the
// one added last, or the fallback when there is none.
package androidx.activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayList<Runnable> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void a(Runnable callback) {
        callbacks.add(callback);
    }

    public void c() {
        if (callbacks.isEmpty()) {
            fallback.run();
        } else {
            callbacks.get(callbacks.size() - 1).run();
        }
    }
}
