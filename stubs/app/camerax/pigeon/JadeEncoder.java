// Stand-in for ML Kit's encoder of its Jade event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class JadeEncoder extends encoding.EmptyEncoder {
    public static final JadeEncoder INSTANCE = new JadeEncoder();
}
