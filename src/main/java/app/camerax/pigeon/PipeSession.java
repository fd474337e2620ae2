package app.camerax.pigeon;

/** A marker R8 left where binder parcels are written. */
public final class PipeSession {
    public static int marker;
}
