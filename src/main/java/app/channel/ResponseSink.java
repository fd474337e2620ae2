package app.channel;

/** Where a pigeon call's result goes: a callback taking the value, or a Failure. */
public final class ResponseSink {
    public final la.Function1 callback;

    public ResponseSink(la.Function1 callback) {
        this.callback = callback;
    }
}
