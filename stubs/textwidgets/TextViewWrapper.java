// Stands in for an emoji TextView helper.
package textwidgets;

public class TextViewWrapper {
    public final android.widget.TextView view;

    public TextViewWrapper(android.widget.TextView view) {
        this.view = view;
    }
}
