package app.scan.core;

/** Camera graph state: b completes when the graph is closed. */
public class n3_2 {
    public final wa.CompletableValue b;

    public n3_2(wa.CompletableValue closed) {
        this.b = closed;
    }
}
