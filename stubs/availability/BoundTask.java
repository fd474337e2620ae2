// Stand-in for Google Play services' GoogleApiAvailability instance.
package availability;

public final class BoundTask {
    public static final BoundTask INSTANCE = new BoundTask();
}
