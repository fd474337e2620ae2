// Stand-in for Flutter's MotionEventTracker.MotionEventId: the id of a tracked motion event.
package keyboard;

public final class MotionEventId {
    public final long id;

    public MotionEventId(long id) {
        this.id = id;
    }
}
