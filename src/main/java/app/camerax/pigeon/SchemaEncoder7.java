/*
 * Registers a four-level MessageType schema at class initialization. The a method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoder7 implements Sink {
   public static final SchemaEncoder7 instance = new SchemaEncoder7();

   static {
      Class<ProtoField> type = ProtoField.class;
      // FieldEncoder(1) sits innermost, and withTag adds 2, 3 and 4 as the nesting grows outward.
      ConfigBuilder.build(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldTag(1)), 2)), 3)), 4)));
   }

   @Override
   public void encode(Object subject, Object context) {
      throw Errors.unexpected(subject);
   }
}
