package app.channel;

/** An error answered to Dart as it is: code a, message b, details c. */
public final class n_2 extends RuntimeException {
    public final String a;
    public final String b;
    public final Object c;

    public n_2(String code, String message, Object details) {
        super(message);
        this.a = code;
        this.b = message;
        this.c = details;
    }
}
