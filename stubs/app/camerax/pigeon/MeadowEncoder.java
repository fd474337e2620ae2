// Stand-in for ML Kit's encoder of its Meadow event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MeadowEncoder extends encoding.EmptyEncoder {
    public static final MeadowEncoder INSTANCE = new MeadowEncoder();
}
