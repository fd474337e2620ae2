// Stands in for Flutter's MouseCursorPlugin (view and icon table).
package mousecursor;

public class CursorIcons {
    public Object view;
    public static java.util.HashMap cursorIds;
}
