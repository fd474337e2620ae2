// Stand-in for a library's no-op sink default.
package defaults;

public final class NoOpSink {
    public static final NoOpSink INSTANCE = new NoOpSink();
}
