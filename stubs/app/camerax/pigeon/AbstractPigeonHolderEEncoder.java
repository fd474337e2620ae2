// Stand-in for ML Kit's encoder of its AbstractPigeonHolderE event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AbstractPigeonHolderEEncoder extends encoding.EmptyEncoder {
    public static final AbstractPigeonHolderEEncoder INSTANCE = new AbstractPigeonHolderEEncoder();
}
