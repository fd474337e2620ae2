/*
 * Registers a four-level MessageType schema at class initialization. The a method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoder7 implements d_2 {
   public static final SchemaEncoder7 instance = new SchemaEncoder7();

   static {
      Class<MessageType> type = MessageType.class;
      // FieldEncoder(1) sits innermost, and withTag adds 2, 3 and 4 as the nesting grows outward.
      ConfigBuilder.register(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)), 3)), 4)));
   }

   @Override
   public void a(Object subject, Object context) {
      throw Errors.createException(subject);
   }
}
