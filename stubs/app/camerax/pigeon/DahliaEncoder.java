// Stand-in for ML Kit's encoder of its Dahlia event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class DahliaEncoder extends encoding.EmptyEncoder {
    public static final DahliaEncoder INSTANCE = new DahliaEncoder();
}
