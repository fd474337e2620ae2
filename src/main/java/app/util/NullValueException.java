/*
 * A NullPointerException subtype that adds no members.
 */
package app.util;

public final class NullValueException extends NullPointerException {}
