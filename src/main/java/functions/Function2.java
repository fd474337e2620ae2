package functions;

/** A function of two arguments (kotlin's Function2). */
public interface Function2 {
    Object e(Object first, Object second);
}
