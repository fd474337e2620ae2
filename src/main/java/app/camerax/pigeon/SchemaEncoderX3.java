/*
 * Registers a three-level MessageType schema when the class initializes. Its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoderX3 implements d_2 {
   public static final SchemaEncoderX3 instance = new SchemaEncoderX3();

   @Override
   public void a(Object subject, Object context) {
      throw Errors.createException(subject);
   }

	static {
		Class<MessageType> type = MessageType.class;
		// Three entries wrap FieldEncoder(1), tagged 2 and then 3 outward.
		ConfigBuilder.register(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)), 3)));
	}
}
