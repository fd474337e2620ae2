/*
 * Provides a singleton Sink whose encode always throws, after describing a three-level property
 * chain at class load.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoderV2 implements Sink {
  public static final NoOpEncoderV2 INSTANCE = new NoOpEncoderV2();

  static {
    // FieldEncoder(1) sits innermost, wrapped by nested levels 2 and then 3.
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
