/*
 * Provides a singleton Sink that rejects every value; loading the class describes a nine-level
 * property chain once.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoderV5 implements Sink {
  public static final NoOpEncoderV5 INSTANCE = new NoOpEncoderV5();

  static {
    // Built inside out: FieldEncoder(1) in the innermost MessageType map, then nested calls
    // numbered 2 through 9, each inside a fresh properties map.
    ConfigBuilder.build(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, new FieldTag(1)),
        2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // The second argument is never read; the call always throws.
    throw Errors.unexpected(obj);
  }
}
