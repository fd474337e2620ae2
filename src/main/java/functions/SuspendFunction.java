package functions;

/** A function of two arguments; a suspend function of one argument takes its continuation second. */
public interface SuspendFunction {
    Object invoke(Object first, Object second);
}
