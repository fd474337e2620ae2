// Stand-in for ML Kit's encoder of its Pepper event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PepperEncoder extends encoding.EmptyEncoder {
    public static final PepperEncoder INSTANCE = new PepperEncoder();
}
