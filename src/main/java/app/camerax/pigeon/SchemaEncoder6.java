/*
 * Registers a single MessageType entry around FieldEncoder(1), with no withTag level, and its a
 * method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoder6 implements Sink {
   public static final SchemaEncoder6 instance = new SchemaEncoder6();

   static {
      ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
   }

   @Override
   public void encode(Object subject, Object context) {
      throw Errors.unexpected(subject);
   }
}
