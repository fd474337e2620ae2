/*
 * Registers a three-level MessageType schema when the class initializes. Its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoderX3 implements Sink {
   public static final SchemaEncoderX3 instance = new SchemaEncoderX3();

   @Override
   public void encode(Object subject, Object context) {
      throw Errors.unexpected(subject);
   }

	static {
		Class<ProtoField> type = ProtoField.class;
		// Three entries wrap FieldEncoder(1), tagged 2 and then 3 outward.
		ConfigBuilder.build(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldTag(1)), 2)), 3)));
	}
}
