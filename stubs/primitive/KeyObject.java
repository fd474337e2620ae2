// Stand-in for Tink's OutputPrefixUtil: the empty output prefix.
package primitive;

public final class KeyObject {
    public static final byte[] EMPTY_PREFIX = new byte[0];
}
