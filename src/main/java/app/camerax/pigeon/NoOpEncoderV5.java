/*
 * Provides a singleton Sink that rejects every value; loading the class describes a nine-level
 * property chain once.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderV5 implements Sink {
  public static final NoOpEncoderV5 INSTANCE = new NoOpEncoderV5();

  static {
    // Built inside out: FieldEncoder(1) in the innermost MessageType map, then nested calls
    // numbered 2 through 9, each inside a fresh properties map.
    EncoderSupport.describe(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, EncoderSupport.nested(
        EncoderSupport.properties(MessageType.class, new FieldEncoder(1)),
        2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // The second argument is never read; the call always throws.
    throw Errors.unexpectedValue(obj);
  }
}
