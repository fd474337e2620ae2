// Stands in for dagger.Lazy: a value built on its first get().
package lazy;

public interface LazyValue {
    Object get();
}
