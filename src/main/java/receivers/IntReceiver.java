package receivers;

/** Takes an int. */
public interface IntReceiver {
    void accept(int value);
}
