// Stands in for CameraX's Config: the options it holds and the value of each.
package app.options;

import java.util.Set;

public interface OptionSource {
    Set listOptions();

    Object retrieve(CapabilityKey option);
}
