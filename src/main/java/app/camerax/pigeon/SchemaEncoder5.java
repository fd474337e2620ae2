/*
 * Registers a four-level MessageType schema at class initialization. The a method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoder5 implements d_2 {
   public static final SchemaEncoder5 instance = new SchemaEncoder5();

   static {
      Class<MessageType> type = MessageType.class;
      // Four entries wrap FieldEncoder(1), with tags 2, 3 and 4 added outward.
      ConfigBuilder.register(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)), 3)), 4)));
   }

   @Override
   public void a(Object subject, Object context) {
      throw Errors.createException(subject);
   }
}
