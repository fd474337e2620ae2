package provider;

/** A value supplier. */
public interface Supplier {
    Object get();
}
