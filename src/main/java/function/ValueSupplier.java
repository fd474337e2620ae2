package function;

/** Gives a value (androidx.core.util.Supplier). */
public interface ValueSupplier {
    Object get();
}
