// Stands in for CameraX's key of one camera feature (quality/dynamic-range table key).
package com.peldario.app.camera.keys;

public final class CameraKey {
    public final String name;

    public CameraKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraKey && ((CameraKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
