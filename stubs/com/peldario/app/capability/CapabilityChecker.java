// Stands in for CameraX's stream-use-case capability checker of one camera.
package com.peldario.app.capability;

import com.peldario.app.camera.wrapper.CameraCharacteristicsWrapper;

public final class CapabilityChecker {
    public final CameraCharacteristicsWrapper characteristics;

    public CapabilityChecker(CameraCharacteristicsWrapper characteristics) {
        this.characteristics = characteristics;
    }
}
