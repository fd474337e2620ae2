// Stand-in for ML Kit's encoder of its Larch event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LarchEncoder extends encoding.EmptyEncoder {
    public static final LarchEncoder INSTANCE = new LarchEncoder();
}
