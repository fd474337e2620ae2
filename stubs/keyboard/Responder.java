// Stand-in for Flutter's KeyboardManager.Responder: one responder to key events.
package keyboard;

import android.view.KeyEvent;

public interface Responder {
    void handleEvent(KeyEvent event, OnKeyEventHandledCallback callback);
}
