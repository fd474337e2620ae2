// Stand-in for Flutter's EventChannel.StreamHandler: told when the Dart side starts and stops
// listening.
package messaging;

public interface StreamHandler {
    void onListen(EventSink sink);

    void onCancel();
}
