// Stand-in for Google Play services' GoogleApiAvailability instance.
package availability;

public final class GoogleApiAvailability {
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
}
