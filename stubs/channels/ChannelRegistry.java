// Stand-in for Flutter's key-event and scribe channels as the code reads them: delegate holds the
// channel (the key-event BasicMessageChannel) or the handler registered on it (the scribe handler).
package channels;

public class ChannelRegistry {
    public Object delegate;

    public ChannelRegistry(Object delegate) {
        this.delegate = delegate;
    }
}
