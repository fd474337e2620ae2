/*
 * Registers a nested schema for MessageType once, when the class initializes. The encoder does not
 * encode anything: a always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoder2 implements Sink {
   public static final SchemaEncoder2 instance = new SchemaEncoder2();

   static {
      Class<ProtoField> type = ProtoField.class;
      // Four entry calls are nested around FieldEncoder(1), and withTag adds 2, 3 and 4 working
      // outward from the inside.
      ConfigBuilder.build(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldTag(1)), 2)), 3)), 4)));
   }

   @Override
   public void encode(Object subject, Object context) {
      throw Errors.unexpected(subject);
   }
}
