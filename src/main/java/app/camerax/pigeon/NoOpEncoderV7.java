/*
 * Provides a singleton Sink whose encode always throws, after a static describe call over a
 * three-level chain.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoderV7 implements Sink {
  public static final NoOpEncoderV7 INSTANCE = new NoOpEncoderV7();

  static {
    // FieldEncoder(1) innermost, wrapped by nested levels 2 and 3.
    ConfigBuilder.build(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, new FieldTag(1)),
        2)), 3)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    throw Errors.unexpected(obj);
  }
}
