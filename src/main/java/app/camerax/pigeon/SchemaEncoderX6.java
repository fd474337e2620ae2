/*
 * Registers a two-level MessageType schema when the class initializes. Its a method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoderX6 implements Sink {
	public static final SchemaEncoderX6 instance = new SchemaEncoderX6();

	@Override
	public void encode(Object subject, Object context) {
		throw Errors.unexpected(subject);
	}

	static {
		Class<ProtoField> type = ProtoField.class;
		// Two entries around FieldEncoder(1), joined by a single withTag of 2.
		ConfigBuilder.build(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldTag(1)), 2)));
	}
}
