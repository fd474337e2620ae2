// Stand-in for ML Kit's encoder of its Banner event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BannerEncoder extends encoding.EmptyEncoder {
    public static final BannerEncoder INSTANCE = new BannerEncoder();
}
