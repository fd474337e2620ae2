/*
 * Registers a two-level MessageType schema at class initialization, and its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoder9 implements d_2 {
	public static final SchemaEncoder9 instance = new SchemaEncoder9();

	static {
		Class<MessageType> type = MessageType.class;
		// Two entries wrap FieldEncoder(1), joined by a single withTag of 2.
		ConfigBuilder.register(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)));
	}

	@Override
	public void a(Object subject, Object context) {
		throw Errors.createException(subject);
	}
}
