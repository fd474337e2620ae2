// Stands in for an ML Kit log-event enum that SessionConfig holds.
package app.codec;

public final class SessionOrigin {
}
