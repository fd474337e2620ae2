package z7;

/** encoding.Sink whose encoders write a(value, context). */
public interface d_2 extends encoding.Sink {
    void a(Object value, Object context);

    @Override
    default void encode(Object value, Object context) {
        a(value, context);
    }
}
