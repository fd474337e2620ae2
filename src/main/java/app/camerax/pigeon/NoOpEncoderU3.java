/*
 * Provides a singleton Sink that rejects every value, after describing a three-level property
 * chain at class load.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoderU3 implements Sink {
  public static final NoOpEncoderU3 INSTANCE = new NoOpEncoderU3();

  static {
    // Innermost is a MessageType map holding FieldEncoder(1), wrapped by nested calls numbered 2
    // and 3.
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
