/*
 * Registers a four-level MessageType schema when the class initializes. Its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoderX5 implements d_2 {
   public static final SchemaEncoderX5 instance = new SchemaEncoderX5();

   @Override
   public void a(Object subject, Object context) {
      throw Errors.createException(subject);
   }

	static {
		Class<MessageType> type = MessageType.class;
		// FieldEncoder(1) is innermost, and withTag adds 2, 3 and 4 as the nesting goes outward.
		ConfigBuilder.register(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)), 3)), 4)));
	}
}
