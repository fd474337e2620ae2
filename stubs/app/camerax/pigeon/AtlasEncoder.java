// Stand-in for ML Kit's encoder of its Atlas event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AtlasEncoder extends encoding.EmptyEncoder {
    public static final AtlasEncoder INSTANCE = new AtlasEncoder();
}
