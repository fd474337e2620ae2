// Stand-in for ML Kit's encoder of its ViewerHolder event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ViewerHolderEncoder extends encoding.EmptyEncoder {
    public static final ViewerHolderEncoder INSTANCE = new ViewerHolderEncoder();
}
