// Stands in for CameraX's named camera capability key.
package com.peldario.app.camera.characteristics;

public final class CapabilityKey {
    public final String name;

    public CapabilityKey(String name) {
        this.name = name;
    }
}
