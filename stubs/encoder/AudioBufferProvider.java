// Stand-in for CameraX's audio buffer provider with its observers.
package encoder;

import java.util.LinkedHashMap;
import java.util.Map;

public class AudioBufferProvider {
    public final Map observers = new LinkedHashMap();
    public state.StateValue state;
}
