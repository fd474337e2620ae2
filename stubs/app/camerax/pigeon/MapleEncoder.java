// Stand-in for ML Kit's encoder of its Maple event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MapleEncoder extends encoding.EmptyEncoder {
    public static final MapleEncoder INSTANCE = new MapleEncoder();
}
