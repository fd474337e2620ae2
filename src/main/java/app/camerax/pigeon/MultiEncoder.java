/*
 * Each add call picks a wire form from the value's runtime type and writes it straight to the
 * stream. A nested message is first encoded by a new writer over a byte buffer, sharing this
 * writer's encoder maps, so its length can be written before it. Registered object encoders are
 * tried before value encoders.
 */
package app.camerax.pigeon;

import app.codec.IntEncoding;
import app.codec.MapEntryEncoder;
import app.codec.ProtoField;

import encoding.EncodeFailure;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes the fields encoders add as protobuf wire format: numbers as varints (zig-zag or fixed
 * when the field says so), strings and bytes length-prefixed, other objects as nested messages
 * through the encoder registered for their class, else through the fallback. Default values
 * (null, 0, false, empty) are not written.
 */
public final class MultiEncoder implements ObjectEncoderContext {
    private final OutputStream out;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Sink fallback;

    public MultiEncoder(OutputStream out, Map objectEncoders, Map valueEncoders, Object fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = (Sink) fallback;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Null fields are not written at all. A field without a ProtoField property fails with
        // EncodeFailure.
        if (value == null) {
            return this;
        }
        ProtoField proto = (ProtoField) field.getProperty(ProtoField.class);
        if (proto == null) {
            throw new EncodeFailure("Field has no @ProtoField config: " + field.name);
        }
        int tag = proto.order();
        if (value instanceof CharSequence) {
            writeBytes(tag, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            writeBytes(tag, (byte[]) value);
        } else if (value instanceof Collection) {
            // A collection becomes a repeated field: every element is added under the same field,
            // so nested collections are flattened.
            for (Object element : (Collection) value) {
                add(field, element);
            }
        } else if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                // Each map entry is written as its own nested message, through MapEntryEncoder's
                // entry encoder, repeated under this tag.
                writeMessage(tag, entry, MapEntryEncoder.ENTRY_ENCODER);
            }
        } else if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            // Zero is skipped. Other values are written as fixed little-endian bytes, with wire
            // type 1 for 8-byte doubles and 5 for 4-byte floats; for tag 2, a double's key is (2
            // << 3) | 1 = 17.
            if (number != 0) {
                boolean isDouble = value instanceof Double;
                writeVarint((tag << 3) | (isDouble ? 1 : 5));
                ByteBuffer buffer = ByteBuffer.allocate(isDouble ? 8 : 4).order(ByteOrder.LITTLE_ENDIAN);
                out.write(isDouble ? buffer.putDouble(number).array() : buffer.putFloat((float) number).array());
            }
        } else if (value instanceof Number) {
            writeNumber(tag, ((Number) value).longValue(), proto.strategy(), value instanceof Long);
        } else if (value instanceof Boolean) {
            // Booleans and IntValue enums are plain varints, so false and an enum of value 0 are
            // omitted.
            writeNumber(tag, ((Boolean) value) ? 1 : 0, IntEncoding.DEFAULT, false);
        } else if (value instanceof IntValue) {
            writeNumber(tag, ((IntValue) value).getValue(), IntEncoding.DEFAULT, false);
        } else {
            // Lookup is by exact class, so a subclass of a registered type falls through to the
            // fallback.
            Sink encoder = (Sink) objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = (Sink) valueEncoders.get(value.getClass());
            }
            writeMessage(tag, value, encoder != null ? encoder : fallback);
        }
        return this;
    }

    private void writeNumber(int tag, long number, IntEncoding strategy, boolean wide)
            throws IOException {
        if (number == 0) {
            return;
        }
        // FIXED uses wire type 1 with 8 bytes for Long values, and wire type 5 with 4 bytes for
        // everything else, keeping only the low 32 bits.
        if (strategy == IntEncoding.FIXED) {
            writeVarint((tag << 3) | (wide ? 1 : 5));
            ByteBuffer buffer = ByteBuffer.allocate(wide ? 8 : 4).order(ByteOrder.LITTLE_ENDIAN);
            out.write(wide ? buffer.putLong(number).array() : buffer.putInt((int) number).array());
            return;
        }
        writeVarint(tag << 3);
        // SIGNED zig-zags values so small negatives stay short: -1 becomes 1, 1 becomes 2 and -2
        // becomes 3. Under DEFAULT, a negative number is sign-extended to 64 bits and takes ten
        // varint bytes.
        writeVarint(strategy == IntEncoding.SIGNED ? (number << 1) ^ (number >> 63) : number);
    }

    private void writeBytes(int tag, byte[] bytes) throws IOException {
        if (bytes.length == 0) {
            return;
        }
        // Wire type 2 is length-delimited: the key, then the byte length, then the bytes. Empty
        // strings, empty arrays and empty nested messages are skipped.
        writeVarint((tag << 3) | 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeMessage(int tag, Object value, Sink encoder) throws IOException {
        ByteArrayOutputStream nested = new ByteArrayOutputStream();
        encoder.encode(value, new MultiEncoder(nested, objectEncoders, valueEncoders, fallback));
        writeBytes(tag, nested.toByteArray());
    }

    private void writeVarint(long value) throws IOException {
        // Writes seven bits per byte, low group first, with the high bit marking that more bytes
        // follow; 300 is written as 0xAC 0x02. The unsigned shift also ends the loop for negative
        // values.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
