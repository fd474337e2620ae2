// Stands in for Media3's MdtaMetadataEntry: a named metadata value.
package com.peldario.app.camera.vendor;

public final class VendorTag {
    public final String key;
    public final byte[] value;

    public VendorTag(String key, byte[] value, int typeIndicator) {
        this.key = key;
        this.value = value;
    }
}
