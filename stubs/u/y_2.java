// Stands in for CameraX's merged listener lambdas; kind 9 takes a surface request's transformation info
// for a surface processor (a = z0.DefaultSurfaceProcessor).
package u;

public final class y_2 implements j2.Consumer {
    public final Object a;
    public final int kind;
    public final Object b;

    public y_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void accept(Object value) {
        ((z0.DefaultSurfaceProcessor) a).transformationInfo = value;
    }
}
