// Stand-in for CameraX's DeviceQuirks (video and camera2-pipe-integration): no quirk is loaded on the stand-in device.
package quirks;

import java.util.HashMap;
import java.util.Map;

public final class DeviceQuirks {
    public static final Map<Class<?>, Object> quirks = new HashMap<>();
    private static final DeviceQuirks CURRENT = new DeviceQuirks();

    public static DeviceQuirks current() {
        return CURRENT;
    }

    /** The quirk of that class when it applies to this device, else null. */
    public Object find(Class quirkClass) {
        return quirks.get(quirkClass);
    }
}
