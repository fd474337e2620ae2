package app.codec;

import app.camerax.pigeon.FieldTag;

import encoding.FieldDescriptor;

/** The two fields of an encoded map entry: key (1) and value (2). */
public final class SurfaceTextureListener {
    public static final FieldDescriptor KEY =
            new FieldDescriptor("key", ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1))));
    public static final FieldDescriptor VALUE =
            new FieldDescriptor("value", ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(2))));

    private SurfaceTextureListener() {
    }
}
