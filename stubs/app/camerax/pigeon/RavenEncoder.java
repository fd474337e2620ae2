// Stand-in for ML Kit's encoder of its Raven event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class RavenEncoder extends encoding.EmptyEncoder {
    public static final RavenEncoder INSTANCE = new RavenEncoder();
}
