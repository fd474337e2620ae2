package app.camerax.pigeon;

/** kotlinx awaitClose: once the producer is done, runs the block. */
public final class ProducerScopes {
    public static Object awaitClose(ya.ProducerCoroutine producer, Object block, ba.Continuation continuation) {
        if (block instanceof Runnable) {
            ((Runnable) block).run();
        }
        return kotlin.Unit.INSTANCE;
    }
}
