// Stand-in for datatransport's SQLiteEventStore.Function.
package eventstore;

public interface DatabaseFunction {
    Object apply(Object value);
}
