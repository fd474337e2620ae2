package functions;

/** A one-argument callback (Function1) that takes a Boolean result. */
public interface BoolResult {
    Object invoke(Object value);
}
