/*
 * Provides a singleton Sink that rejects every value, after describing a two-level property chain
 * at class load.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoderU7 implements Sink {
  public static final NoOpEncoderU7 INSTANCE = new NoOpEncoderU7();

  static {
    // One MessageType map holding FieldEncoder(1), nested once at level 2.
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
