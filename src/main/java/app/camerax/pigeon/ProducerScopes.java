package app.camerax.pigeon;

/** kotlinx awaitClose: once the producer is done, runs the block. */
public final class ProducerScopes {
    public static Object awaitClose(ya.u_2 producer, Object block, ba.d_2 continuation) {
        if (block instanceof Runnable) {
            ((Runnable) block).run();
        }
        return x9.l_2.a;
    }
}
