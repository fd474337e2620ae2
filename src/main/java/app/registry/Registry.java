package app.registry;

import encoding.Sink;

/** Collects the encoder of each class. */
public interface Registry {
    Registry bind(Class type, Sink sink);
}
