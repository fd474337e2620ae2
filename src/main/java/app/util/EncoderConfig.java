package app.util;

/** A value computed on first use (Lazy). */
public interface EncoderConfig {
    Object getValue();
}
