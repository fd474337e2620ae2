package app.metadata;

import java.nio.ByteBuffer;

/** A flatbuffer table: its buffer, the table position and its vtable. */
public final class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
