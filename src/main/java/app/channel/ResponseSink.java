package app.channel;

/** Where a pigeon call's result goes: a callback taking the value, or a Failure. */
public final class ResponseSink {
    public final functions.Function1 callback;

    public ResponseSink(functions.Function1 callback) {
        this.callback = callback;
    }
}
