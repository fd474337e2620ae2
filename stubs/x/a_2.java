// Stands in for the CameraX camera2 focus-metering settings the converter reads: a is the mirroring mode (1 mirrors x when the orientation is 1).
package x;

public final class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
