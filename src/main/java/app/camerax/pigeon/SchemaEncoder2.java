/*
 * Registers a nested schema for MessageType once, when the class initializes. The encoder does not
 * encode anything: a always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoder2 implements d_2 {
   public static final SchemaEncoder2 instance = new SchemaEncoder2();

   static {
      Class<MessageType> type = MessageType.class;
      // Four entry calls are nested around FieldEncoder(1), and withTag adds 2, 3 and 4 working
      // outward from the inside.
      ConfigBuilder.register(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)), 3)), 4)));
   }

   @Override
   public void a(Object subject, Object context) {
      throw Errors.createException(subject);
   }
}
