/*
 * Provides a singleton Sink that rejects every value, after describing a three-level property
 * chain at class load.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderU3 implements Sink {
  public static final NoOpEncoderU3 INSTANCE = new NoOpEncoderU3();

  static {
    // Innermost is a MessageType map holding FieldEncoder(1), wrapped by nested calls numbered 2
    // and 3.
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
