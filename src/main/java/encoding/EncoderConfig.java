package encoding;

/** Takes the encoder of a class (app.registry.Registry). */
public interface EncoderConfig {
    EncoderConfig a(Class type, Object encoder);
}
