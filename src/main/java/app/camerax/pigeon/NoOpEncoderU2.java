/*
 * Provides a shared Sink whose encode always throws; loading the class first runs one describe
 * call over a property chain.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderU2 implements Sink {
  public static final NoOpEncoderU2 INSTANCE = new NoOpEncoderU2();

  static {
    // The chain is built inside out: FieldEncoder(1) innermost, then nested levels 2 and 3.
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
