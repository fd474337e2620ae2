package app.channel;

import app.camerax.pigeon.PigeonReplies;

import java.util.Collections;
import java.util.List;

/**
 * One pigeon channel of an API: kind names the method. The reply is the result list, or the error
 * list when the call throws; args hold the decoded positional arguments.
 */
public abstract class PigeonHandler implements n9.c_2 {
    public final PigeonApi api;
    public final int kind;

    protected PigeonHandler(PigeonApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    protected abstract Object call(List args) throws Exception;

    /** Adds the object Dart made under the id it sent first. */
    protected final Object create(List args, Object instance) {
        api.registrar.c.addDartCreatedInstance(((Number) args.get(0)).longValue(), instance);
        return null;
    }

    @Override
    public void b(Object message, m1.c_2 reply) {
        List answer;
        try {
            answer = PigeonReplies.wrapResult(call(message == null ? Collections.emptyList() : (List) message));
        } catch (Throwable throwable) {
            answer = PigeonReplies.wrapError(throwable);
        }
        reply.o(answer);
    }
}
