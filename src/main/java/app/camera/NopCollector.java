package app.camera;

/** kotlinx NopCollector: a collector that drops the values. */
public final class NopCollector implements za.g_2 {
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    public Object j(Object value, ba.d_2 continuation) {
        return x9.l_2.a;
    }
}
