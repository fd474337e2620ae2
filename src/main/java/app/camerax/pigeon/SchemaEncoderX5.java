/*
 * Registers a four-level MessageType schema when the class initializes. Its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoderX5 implements Sink {
   public static final SchemaEncoderX5 instance = new SchemaEncoderX5();

   @Override
   public void encode(Object subject, Object context) {
      throw Errors.unexpected(subject);
   }

	static {
		Class<ProtoField> type = ProtoField.class;
		// FieldEncoder(1) is innermost, and withTag adds 2, 3 and 4 as the nesting goes outward.
		ConfigBuilder.build(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldTag(1)), 2)), 3)), 4)));
	}
}
