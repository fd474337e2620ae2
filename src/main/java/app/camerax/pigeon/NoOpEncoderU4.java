/*
 * Provides a singleton Sink that never encodes anything; its static initializer describes a
 * seven-level property chain when the class loads.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderU4 implements Sink {
  public static final NoOpEncoderU4 INSTANCE = new NoOpEncoderU4();

  static {
    // Seven levels deep: FieldEncoder(1) is innermost, then nested calls numbered 2 through 7,
    // each wrapped in a new MessageType properties map.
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
    // Every value ends in the exception built by Errors.unexpectedValue, and nothing is added to
    // the second argument.
    throw Errors.unexpectedValue(obj);
  }
}
