package app.scan.core;

/** Camera graph state: b completes when the graph is closed. */
public class n3_2 {
    public final wa.l1_2 b;

    public n3_2(wa.l1_2 closed) {
        this.b = closed;
    }
}
