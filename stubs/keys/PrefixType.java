// Stand-in for Tink's OutputPrefixType (ordinals as in the proto).
package keys;

public enum PrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
