/*
 * Registers the deepest MessageType schema in this package when the class initializes. Its a
 * method never encodes and always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoder4 implements d_2 {
   public static final SchemaEncoder4 instance = new SchemaEncoder4();

   static {
      // This block runs after instance has been created, because static initializers run in source
      // order.
      Class<MessageType> type = MessageType.class;
      // The chain has fourteen entries: FieldEncoder(1) is innermost, then one withTag per level
      // adds 2 through 14 outward, and only the outermost entry goes to register.
      ConfigBuilder.register(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type,
            ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)), 3)), 4)), 5)), 6)),
            7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
   }

   @Override
   public void a(Object subject, Object context) {
      // This never returns normally; it throws whatever Errors.createException builds from
      // subject, so instance can be passed around but not used to encode.
      throw Errors.createException(subject);
   }
}
