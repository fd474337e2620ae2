// Stand-in for Flutter's key-event reply callbacks: kind 11 reads {handled} from the Dart side's
// reply and passes it on, kind 1 hands it to the key event's callback.
package replies;

import java.util.Map;

import keyboard.OnKeyEventHandledCallback;

public final class ReplyAdapter {
    public final Object target;
    public final int kind;

    public ReplyAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void reply(Object message) {
        boolean handled = message instanceof Map && Boolean.TRUE.equals(((Map) message).get("handled"));
        if (kind == 11) {
            ((ReplyAdapter) target).reply(message);
        } else {
            ((OnKeyEventHandledCallback) target).onHandled(handled);
        }
    }
}
