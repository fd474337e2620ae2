// Stand-in for ML Kit's encoder of its Cardinal event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CardinalEncoder extends encoding.EmptyEncoder {
    public static final CardinalEncoder INSTANCE = new CardinalEncoder();
}
