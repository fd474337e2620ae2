// Stands in for camera-pipe's use-case camera state: its StateFlows (c, d parameter maps; e operating-mode
// switch, p0.e2_2; f custom mode, p0.f2_2).
package u;

public final class j0_2 {
    public final Flow c = new Flow();
    public final Flow d = new Flow();
    public final Flow e = new Flow();
    public final Flow f = new Flow();

    /** A StateFlow's current value. */
    public static final class Flow {
        public volatile Object value;

        public Object getValue() {
            return value;
        }
    }
}
