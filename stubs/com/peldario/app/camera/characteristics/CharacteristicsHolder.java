// Stands in for CameraX's camera info of one device: its feature keys and output sizes per image format.
package com.peldario.app.camera.characteristics;

import android.util.Size;

import com.peldario.app.camera.keys.CameraKey;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CharacteristicsHolder {
    public final Set<CameraKey> keys;
    public final Map<Integer, List<Size>> sizesByFormat;

    public CharacteristicsHolder(Set<CameraKey> keys, Map<Integer, List<Size>> sizesByFormat) {
        this.keys = keys;
        this.sizesByFormat = sizesByFormat;
    }

    public Set<CameraKey> getKeys() {
        return keys;
    }

    public List<Size> getOutputSizes(int format) {
        List<Size> sizes = sizesByFormat.get(format);
        return sizes == null ? Collections.emptyList() : sizes;
    }
}
