package app.scan.core;

/** Request processor of a camera graph: e is its request queue. */
public class k3_2 {
    public final v4.b e;

    public k3_2(v4.b queue) {
        this.e = queue;
    }
}
