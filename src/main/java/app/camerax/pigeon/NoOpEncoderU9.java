/*
 * Provides a singleton Sink that always throws on encode, after describing a two-level property
 * chain when the class loads.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderU9 implements Sink {
  public static final NoOpEncoderU9 INSTANCE = new NoOpEncoderU9();

  static {
    // FieldEncoder(1) is nested once, at level 2.
    EncoderSupport.describe(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, new FieldEncoder(1)),
        2)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    throw Errors.unexpectedValue(obj);
  }
}
