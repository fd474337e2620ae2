/*
 * Registers a three-level MessageType schema at class initialization. The a method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoder3 implements Sink {
   public static final SchemaEncoder3 instance = new SchemaEncoder3();

   static {
      Class<ProtoField> type = ProtoField.class;
      // Three entries are nested around FieldEncoder(1), tagged 2 and then 3 from the inside out.
      ConfigBuilder.build(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldTag(1)), 2)), 3)));
   }

   @Override
   public void encode(Object subject, Object context) {
      throw Errors.unexpected(subject);
   }
}
