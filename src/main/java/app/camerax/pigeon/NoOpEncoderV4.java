/*
 * Provides a singleton Sink that never encodes. Its static initializer describes the deepest
 * property chain of these encoders, fifteen levels, once per class load.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderV4 implements Sink {
  public static final NoOpEncoderV4 INSTANCE = new NoOpEncoderV4();

  static {
    // The innermost properties map holds FieldEncoder(1), and each of the fourteen nested calls
    // wraps the map below it with the next integer, 2 through 15, inside a new MessageType
    // properties map. The result of describe is not stored.
    EncoderSupport.describe(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, new FieldEncoder(1)),
        2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)),
        10)), 11)), 12)), 13)), 14)), 15)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Whatever the value, encoding ends in the exception from Errors.unexpectedValue, and nothing
    // reaches the second argument.
    throw Errors.unexpectedValue(obj);
  }
}
