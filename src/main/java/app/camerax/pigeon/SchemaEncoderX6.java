/*
 * Registers a two-level MessageType schema when the class initializes. Its a method always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoderX6 implements d_2 {
	public static final SchemaEncoderX6 instance = new SchemaEncoderX6();

	@Override
	public void a(Object subject, Object context) {
		throw Errors.createException(subject);
	}

	static {
		Class<MessageType> type = MessageType.class;
		// Two entries around FieldEncoder(1), joined by a single withTag of 2.
		ConfigBuilder.register(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)));
	}
}
