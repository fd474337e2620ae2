/*
 * Empty abstract class with no members, paired with AbstractPigeonHolderFEncoder in
 * MessageCodecRegistry.
 */
package app.camerax.pigeon;

public abstract class AbstractPigeonHolderF {
}
