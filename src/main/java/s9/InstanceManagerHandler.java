/*
 * Answers the instance manager's Dart channels. Kind 0 removes one identifier and any other kind
 * clears the manager. The outcome is wrapped as a result or as an error before reply.o is called.
 */
package s9;

import app.camerax.pigeon.PigeonReplies;
import app.channel.InstanceManager;

import java.util.List;

/** Answers the instance manager's channels: 0 removeStrongReference, 1 clear. */
public final class InstanceManagerHandler implements n9.c_2 {
    public final InstanceManager instanceManager;
    public final int kind;

    public InstanceManagerHandler(InstanceManager instanceManager, int kind) {
        this.instanceManager = instanceManager;
        this.kind = kind;
    }

    @Override
    public void b(Object message, m1.c_2 reply) {
        List answer;
        try {
            if (kind == 0) {
                // The message is a list whose first element is the identifier, read as a long.
                instanceManager.remove(((Number) ((List) message).get(0)).longValue());
            } else {
                instanceManager.clear();
            }
            answer = PigeonReplies.wrapResult(null);
        } catch (Throwable throwable) {
            answer = PigeonReplies.wrapError(throwable);
        }
        reply.o(answer);
    }
}
