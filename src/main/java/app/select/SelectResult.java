/*
 * Outcomes reported when a select clause attempts to complete.
 */
package app.select;

public enum SelectResult {
    SUCCESSFUL,

    REREGISTER,

    CANCELLED,

    ALREADY_SELECTED
}
