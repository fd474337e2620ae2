/*
 * Lists four quirk states: unknown, fixed, not applicable and not fixed.
 */
package quirks;

public enum QuirkStatus {
    Unknown,
    Fixed,
    NotApplicable,
    NotFixed
}
