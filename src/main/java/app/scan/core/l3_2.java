package app.scan.core;

/** Event queued for a camera graph state update. */
public final class l3_2 {
    public final d0.d_2 a;

    public l3_2(d0.d_2 update) {
        this.a = update;
    }
}
