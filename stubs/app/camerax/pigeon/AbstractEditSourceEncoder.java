// Stand-in for ML Kit's encoder of its AbstractEditSource event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AbstractEditSourceEncoder extends encoding.EmptyEncoder {
    public static final AbstractEditSourceEncoder INSTANCE = new AbstractEditSourceEncoder();
}
