package app.channel;

/** Where a pigeon call's result goes: a callback taking the value, or a Failure. */
public final class ResponseSink {
    public final la.l_2 callback;

    public ResponseSink(la.l_2 callback) {
        this.callback = callback;
    }
}
