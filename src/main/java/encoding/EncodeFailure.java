package encoding;

/** A value the configured encoders cannot encode. */
public final class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }
}
