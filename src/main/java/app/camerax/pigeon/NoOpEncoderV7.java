/*
 * Provides a singleton Sink whose encode always throws, after a static describe call over a
 * three-level chain.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderV7 implements Sink {
  public static final NoOpEncoderV7 INSTANCE = new NoOpEncoderV7();

  static {
    // FieldEncoder(1) innermost, wrapped by nested levels 2 and 3.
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
