// Stands in for CameraX's Quirks: the quirk instances that apply to the device, looked up by class.
package camerainternal;

import java.util.ArrayList;
import java.util.List;

public final class Quirks {
    public final List<Object> quirks = new ArrayList<>();

    public Object get(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    public boolean contains(Class quirkClass) {
        return get(quirkClass) != null;
    }
}
