// Stands in for a datatransport cursor-to-context mapper.
package eventstore;

public class CursorMapper {
    public static final CursorMapper INSTANCE = new CursorMapper();
}
