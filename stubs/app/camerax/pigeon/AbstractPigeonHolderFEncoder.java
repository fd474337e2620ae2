// Stand-in for ML Kit's encoder of its AbstractPigeonHolderF event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AbstractPigeonHolderFEncoder extends encoding.EmptyEncoder {
    public static final AbstractPigeonHolderFEncoder INSTANCE = new AbstractPigeonHolderFEncoder();
}
