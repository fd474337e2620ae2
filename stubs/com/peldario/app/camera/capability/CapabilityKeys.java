// Stands in for CameraX's camera capability key constants.
package com.peldario.app.camera.capability;

import com.peldario.app.camera.characteristics.CapabilityKey;

public final class CapabilityKeys {
    public static final CapabilityKey STREAM_USE_CASES = new CapabilityKey("android.scaler.availableStreamUseCases");
}
