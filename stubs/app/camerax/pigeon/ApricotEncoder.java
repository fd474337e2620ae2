// Stand-in for ML Kit's encoder of its Apricot event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ApricotEncoder extends encoding.EmptyEncoder {
    public static final ApricotEncoder INSTANCE = new ApricotEncoder();
}
