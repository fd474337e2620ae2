/*
 * Provides a singleton Sink whose encode always throws, after describing a three-level property
 * chain at class load.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderV2 implements Sink {
  public static final NoOpEncoderV2 INSTANCE = new NoOpEncoderV2();

  static {
    // FieldEncoder(1) sits innermost, wrapped by nested levels 2 and then 3.
    EncoderSupport.describe(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, new FieldEncoder(1)),
        2)), 3)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    throw Errors.unexpectedValue(obj);
  }
}
