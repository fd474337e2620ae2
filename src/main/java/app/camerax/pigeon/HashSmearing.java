package app.camerax.pigeon;

/**
 * Utility methods for hash operations of compact hashing.
 */
public abstract class HashSmearing {

    public static int smearHash(Object object) {
        return (Integer.rotateLeft((int) ((object == null ? 0 : object.hashCode()) * 0xcc9e2d51L), 15) * 0x1b873593);
    }
}
