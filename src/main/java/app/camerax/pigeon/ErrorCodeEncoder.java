/*
 * Encodes a ParcelWrapper as a single property named errorCode that holds its payload.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Sink {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  public static final FieldDescriptor ERROR_CODE_KEY;

  static {
    // The descriptor is built once, with tag FieldEncoder(1), and passed through
    // EncoderSupport.unmodifiable before it is stored.
    HashMap map = ConfigBuilder.entry(ProtoField.class, new FieldTag(1));
    ERROR_CODE_KEY = new FieldDescriptor("errorCode", ConfigBuilder.build(map));
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    // value must be a ParcelWrapper and ctx an ObjectEncoderContext, or a ClassCastException is
    // thrown before anything is written.
    ParcelWrapper wrapper = (ParcelWrapper) value;
    ((ObjectEncoderContext) ctx).add(ERROR_CODE_KEY, wrapper.payload);
  }
}
