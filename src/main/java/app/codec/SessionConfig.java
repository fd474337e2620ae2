/*
 * Immutable snapshot of seven values read from an n.t3_2 object, each cast to its boxed field
 * type. A value of the wrong type throws ClassCastException in the constructor, and null values
 * stay null.
 */
package app.codec;

public final class SessionConfig {
    public final Long sequence;
    public final SessionKind kind;
    public final SessionOrigin origin;
    public final Integer limit;
    public final Integer offset;
    public final Integer count;
    public final Integer flags;

    public SessionConfig(n.t3_2 recordingController) {
        this.sequence = (Long) recordingController.a;
        this.kind = (SessionKind) recordingController.b_3;
        this.origin = (SessionOrigin) recordingController.c;
        this.limit = (Integer) recordingController.d;
        this.offset = (Integer) recordingController.e;
        this.count = (Integer) recordingController.f;
        this.flags = (Integer) recordingController.g;
    }
}
