/*
 * Encodes a ParcelWrapper as a single property named errorCode that holds its payload.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;

public final class ErrorCodeEncoder implements Sink {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  public static final FieldDescriptor ERROR_CODE_KEY;

  static {
    // The descriptor is built once, with tag 1 and read-only properties.
    ERROR_CODE_KEY = ConfigBuilder.descriptor("errorCode", 1);
  }

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    // value must be a ParcelWrapper and ctx an ObjectEncoderContext, or a ClassCastException is
    // thrown before anything is written.
    ParcelWrapper wrapper = (ParcelWrapper) value;
    ((ObjectEncoderContext) ctx).add(ERROR_CODE_KEY, wrapper.payload);
  }
}
