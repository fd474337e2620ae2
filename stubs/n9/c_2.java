// Stand-in for Flutter's BasicMessageChannel.MessageHandler: answers each decoded message.
package n9;

public interface c_2 {
    void b(Object message, m1.c_2 reply);
}
