/*
 * Watches each layout pass of the root view to track whether the soft keyboard is shown, storing
 * the result in the shared KeyboardState. When the state changes from visible to hidden, immersive
 * mode is reapplied to the window. A change from hidden to visible only records the new state.
 */
package plugin;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;

import app.camerax.pigeon.WindowUtil;

import insets.InsetsUtil;

import lang.KeyboardState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final KeyboardState keyboardState;
    public final Window window;

    public KeyboardVisibilityListener(View view, KeyboardState keyboardState, Window window) {
        this.rootView = view;
        this.keyboardState = keyboardState;
        this.window = window;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.rootView;
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // When the view has no root insets, the stored state is left as it was.
        if (rootWindowInsets != null) {
            // 8 is the IME insets type
            boolean isVisible = InsetsUtil.compat(rootWindowInsets, view).insets.isVisible(8);
            KeyboardState keyboardState = this.keyboardState;
            if (keyboardState.visible && !isVisible) {
                // The keyboard has just been hidden
                WindowUtil.reapplyImmersive(this.window);
            }
            keyboardState.visible = isVisible;
        }
    }
}
