// Stand-in for androidx.window's WindowInfoTracker: its backend (b).
package r3;

public class b {
    public Object b;
}
