// Stands in for CameraX's operating-mode switch: c() tells whether a custom mode is on.
package p0;

public final class e2_2 {
    public final boolean on;

    public e2_2(boolean on) {
        this.on = on;
    }

    public boolean c() {
        return on;
    }
}
