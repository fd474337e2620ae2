// Stand-in for ML Kit's encoder of its Orchid event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class OrchidEncoder extends encoding.EmptyEncoder {
    public static final OrchidEncoder INSTANCE = new OrchidEncoder();
}
