// Stand-in for ML Kit's encoders of the event types stood in by fieldless classes: a message
// without fields, so nothing is written.
package encoding;

public abstract class EmptyEncoder implements Sink {
    @Override
    public void encode(Object value, Object context) {
    }
}
