/*
 * Provides a singleton Sink that always throws on encode, after describing a seven-level chain at
 * class load.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderV6 implements Sink {
  public static final NoOpEncoderV6 INSTANCE = new NoOpEncoderV6();

  static {
    // FieldEncoder(1) innermost, then nested levels 2 through 7, each wrapped in a new MessageType
    // properties map.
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
    // Every value ends in the Errors.unexpectedValue exception.
    throw Errors.unexpectedValue(obj);
  }
}
