// Stands in for kotlinx.coroutines' CoroutineName: the name of a scope's coroutines.
package async;

public final class NamedThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
