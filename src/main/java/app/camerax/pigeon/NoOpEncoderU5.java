/*
 * Provides a singleton Sink that rejects every value it is given; loading the class describes a
 * seven-level property chain once.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderU5 implements Sink {
  public static final NoOpEncoderU5 INSTANCE = new NoOpEncoderU5();

  static {
    // Built inside out from FieldEncoder(1), with nested levels numbered 2 up to 7, each inside a
    // fresh MessageType properties map.
    EncoderSupport.describe(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, new FieldEncoder(1)),
        2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // The second argument is never read; the call always throws.
    throw Errors.unexpectedValue(obj);
  }
}
