// Stand-in for Flutter's BasicMessageChannel.Reply: sends the answer to one message back to Dart.
package n9;

public interface b {
    void o(Object reply);
}
