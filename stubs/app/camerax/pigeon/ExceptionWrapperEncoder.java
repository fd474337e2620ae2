// Stand-in for ML Kit's encoder of its ExceptionWrapper event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ExceptionWrapperEncoder extends encoding.EmptyEncoder {
    public static final ExceptionWrapperEncoder INSTANCE = new ExceptionWrapperEncoder();
}
