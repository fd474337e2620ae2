/*
 * Provides a singleton Sink that always throws on encode, after describing a seven-level chain at
 * class load.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoderV6 implements Sink {
  public static final NoOpEncoderV6 INSTANCE = new NoOpEncoderV6();

  static {
    // FieldEncoder(1) innermost, then nested levels 2 through 7, each wrapped in a new MessageType
    // properties map.
    ConfigBuilder.build(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
        ConfigBuilder.entry(ProtoField.class, new FieldTag(1)),
        2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Every value ends in the Errors.unexpectedValue exception.
    throw Errors.unexpected(obj);
  }
}
