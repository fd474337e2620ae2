package encoding;

/** A Sink whose encoders write fail(value, context). */
public interface ValueSink extends Sink {
    void fail(Object value, Object context);

    @Override
    default void encode(Object value, Object context) {
        fail(value, context);
    }
}
