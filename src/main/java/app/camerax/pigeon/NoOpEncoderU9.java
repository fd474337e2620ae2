/*
 * Provides a singleton Sink that always throws on encode, after describing a two-level property
 * chain when the class loads.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoderU9 implements Sink {
  public static final NoOpEncoderU9 INSTANCE = new NoOpEncoderU9();

  static {
    // FieldEncoder(1) is nested once, at level 2.
    ConfigBuilder.build(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, new FieldTag(1)),
        2)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    throw Errors.unexpected(obj);
  }
}
