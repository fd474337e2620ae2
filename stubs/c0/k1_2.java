// Stands in for CameraX's capture template holder: a is the CameraDevice template type (2 = still capture).
package c0;

public final class k1_2 {
    public final int a;

    public k1_2(int a) {
        this.a = a;
    }
}
