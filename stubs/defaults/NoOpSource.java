// Stand-in for a library's no-op source default.
package defaults;

public final class NoOpSource {
    public static final NoOpSource INSTANCE = new NoOpSource();
}
