package app.scan.core;

/** Request processor of a camera graph, holding its request queue. */
public class GraphRequestProcessor {
    public final v4.b requestQueue;

    public GraphRequestProcessor(v4.b queue) {
        this.requestQueue = queue;
    }
}
