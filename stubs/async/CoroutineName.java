// Stands in for kotlinx.coroutines' CoroutineName: the name of a scope's coroutines.
package async;

public final class CoroutineName {
    public final String name;

    public CoroutineName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
