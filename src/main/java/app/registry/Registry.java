package app.registry;

import encoding.Sink;

/** Collects the encoder of each class. */
public interface Registry extends encoding.EncoderConfig {
    Registry bind(Class type, Sink sink);

    @Override
    default Registry a(Class type, Object encoder) {
        return bind(type, (Sink) encoder);
    }
}
