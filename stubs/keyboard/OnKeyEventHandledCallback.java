// Stand-in for Flutter's KeyboardManager.Responder.OnKeyEventHandledCallback: told whether the
// framework handled a key event.
package keyboard;

public interface OnKeyEventHandledCallback {
    void onHandled(boolean handled);
}
