/*
 * Registers a single MessageType entry around FieldEncoder(1), with no withTag level, and its a
 * method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoder6 implements d_2 {
   public static final SchemaEncoder6 instance = new SchemaEncoder6();

   static {
      ConfigBuilder.register(ConfigBuilder.entry(MessageType.class, new FieldEncoder(1)));
   }

   @Override
   public void a(Object subject, Object context) {
      throw Errors.createException(subject);
   }
}
