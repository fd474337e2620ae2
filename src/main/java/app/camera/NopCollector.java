package app.camera;

/** kotlinx NopCollector: a collector that drops the values. */
public final class NopCollector implements sharedflow.FlowCollector {
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    public Object j(Object value, ba.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
