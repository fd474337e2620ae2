// Stand-in for ML Kit's encoder of its EventKey event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class EventKeyEncoder extends encoding.EmptyEncoder {
    public static final EventKeyEncoder INSTANCE = new EventKeyEncoder();
}
