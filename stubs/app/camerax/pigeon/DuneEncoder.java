// Stand-in for ML Kit's encoder of its Dune event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class DuneEncoder extends encoding.EmptyEncoder {
    public static final DuneEncoder INSTANCE = new DuneEncoder();
}
