package app.camera;

/** kotlinx NopCollector: a collector that drops the values. */
public final class p_2 implements sharedflow.FlowCollector {
    public static final p_2 a = new p_2();

    @Override
    public Object j(Object value, ba.Continuation continuation) {
        return x9.l_2.a;
    }
}
