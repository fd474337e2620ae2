package app.channel;

/** Kotlin's error(message): every helper throws IllegalStateException with the message. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static Void warn(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static Void report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
