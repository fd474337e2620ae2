// Stand-in for ML Kit's encoder of its Yarrow event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class YarrowEncoder extends encoding.EmptyEncoder {
    public static final YarrowEncoder INSTANCE = new YarrowEncoder();
}
