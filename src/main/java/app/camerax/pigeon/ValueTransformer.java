package app.camerax.pigeon;

/**
 * A function for converting an input value to an output value.
 */
public interface ValueTransformer {
    /**
     * Transforms the input value to an output value.
     */
    Object transform(Object value);
}
