// Stand-in for ML Kit's encoder of its Ibis event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class IbisEncoder extends encoding.EmptyEncoder {
    public static final IbisEncoder INSTANCE = new IbisEncoder();
}
