// Stand-in for ML Kit's encoder of its Sequoia event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class SequoiaEncoder extends encoding.EmptyEncoder {
    public static final SequoiaEncoder INSTANCE = new SequoiaEncoder();
}
