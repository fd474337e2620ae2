package provider;

/** Firebase components' Provider: hands out an instance. */
public interface Provider {
    Object get();
}
