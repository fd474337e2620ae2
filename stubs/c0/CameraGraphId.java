// Stand-in for CameraX camera-pipe's graph id: a name, with the shared counter that numbers graphs.
package c0;

public final class CameraGraphId {
    public static final atomics.AtomicCounter b = new atomics.AtomicCounter(0);
    public final String a;

    public CameraGraphId(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
