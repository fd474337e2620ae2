// Stand-in for ML Kit's encoder of its BaseMessage event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BaseMessageEncoder extends encoding.EmptyEncoder {
    public static final BaseMessageEncoder INSTANCE = new BaseMessageEncoder();
}
