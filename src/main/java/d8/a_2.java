package d8;

/** Firebase components' Provider: hands out an instance. */
public interface a_2 {
    Object get();
}
