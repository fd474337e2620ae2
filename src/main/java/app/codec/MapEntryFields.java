package app.codec;

import encoding.FieldDescriptor;

/** The two fields of an encoded map entry: key (1) and value (2). */
public final class MapEntryFields {
    public static final FieldDescriptor KEY = ConfigBuilder.descriptor("key", 1);
    public static final FieldDescriptor VALUE = ConfigBuilder.descriptor("value", 2);

    private MapEntryFields() {
    }
}
