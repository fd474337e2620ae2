package app.codec;

/** How a {@link ProtoField} integer is written: varint, zig-zag varint or fixed width. */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
