/*
 * Provides a singleton Sink that rejects every value, after describing a two-level property chain
 * at class load.
 */
package app.camerax.pigeon;

import codec.EncoderSupport;
import encoding.Sink;
import errors.Errors;

public final class NoOpEncoderU7 implements Sink {
  public static final NoOpEncoderU7 INSTANCE = new NoOpEncoderU7();

  static {
    // One MessageType map holding FieldEncoder(1), nested once at level 2.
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
