/*
 * Enum with two constants, gallery and discard, used as exit choices.
 */
package app.drametor.ui;

public enum ExitChoice {
    gallery,
    discard
}
