// Stand-in for Tink's KeyStatusType.
package keys;

public enum KeyState {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED
}
