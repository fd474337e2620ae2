package functions;

/** A function of three arguments. */
public interface ClauseFunction {
    Object invoke(Object first, Object second, Object third);
}
