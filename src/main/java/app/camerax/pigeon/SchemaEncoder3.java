/*
 * Registers a three-level MessageType schema at class initialization. The a method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoder3 implements d_2 {
   public static final SchemaEncoder3 instance = new SchemaEncoder3();

   static {
      Class<MessageType> type = MessageType.class;
      // Three entries are nested around FieldEncoder(1), tagged 2 and then 3 from the inside out.
      ConfigBuilder.register(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)), 3)));
   }

   @Override
   public void a(Object subject, Object context) {
      throw Errors.createException(subject);
   }
}
