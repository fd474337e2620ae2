// Stand-in for ML Kit's encoder of its Cosmos event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CosmosEncoder extends encoding.EmptyEncoder {
    public static final CosmosEncoder INSTANCE = new CosmosEncoder();
}
