package s9;

import app.camerax.pigeon.PigeonReplies;
import app.channel.r_2;

import java.util.List;

/** Answers the instance manager's channels: 0 removeStrongReference, 1 clear. */
public final class InstanceManagerHandler implements n9.c_2 {
    public final r_2 instanceManager;
    public final int kind;

    public InstanceManagerHandler(r_2 instanceManager, int kind) {
        this.instanceManager = instanceManager;
        this.kind = kind;
    }

    @Override
    public void b(Object message, m1.c_2 reply) {
        List answer;
        try {
            if (kind == 0) {
                instanceManager.f(((Number) ((List) message).get(0)).longValue());
            } else {
                instanceManager.g();
            }
            answer = PigeonReplies.wrapResult(null);
        } catch (Throwable throwable) {
            answer = PigeonReplies.wrapError(throwable);
        }
        reply.o(answer);
    }
}
