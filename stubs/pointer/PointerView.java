// Stands in for Flutter's view that shows the mouse cursor.
package pointer;

import android.view.PointerIcon;

public interface PointerView {
    void setPointerIcon(PointerIcon icon);
}
