package d8;

/** Firebase components' Provider: hands out an instance. */
public interface Provider {
    Object get();
}
