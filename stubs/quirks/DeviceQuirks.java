// Stand-in for CameraX's video DeviceQuirks: no quirk is loaded on the stand-in device.
package quirks;

import java.util.HashMap;
import java.util.Map;

public abstract class DeviceQuirks {
    public static final Map<Class<?>, Object> quirks = new HashMap<>();
}
