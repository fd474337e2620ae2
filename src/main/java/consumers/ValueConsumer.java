package consumers;

/** A role marker of merged classes. */
public interface ValueConsumer {
}
