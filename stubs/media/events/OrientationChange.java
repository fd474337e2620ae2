// Stands in for Media3's Mp4OrientationData: the orientation hint in degrees.
package media.events;

public final class OrientationChange {
    public final int degrees;

    public OrientationChange(int degrees) {
        this.degrees = degrees;
    }
}
