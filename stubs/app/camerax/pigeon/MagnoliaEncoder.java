// Stand-in for ML Kit's encoder of its Magnolia event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MagnoliaEncoder extends encoding.EmptyEncoder {
    public static final MagnoliaEncoder INSTANCE = new MagnoliaEncoder();
}
