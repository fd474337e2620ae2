/*
 * Registers a two-level MessageType schema at class initialization, and its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoder9 implements Sink {
	public static final SchemaEncoder9 instance = new SchemaEncoder9();

	static {
		Class<ProtoField> type = ProtoField.class;
		// Two entries wrap FieldEncoder(1), joined by a single withTag of 2.
		ConfigBuilder.build(ConfigBuilder.entry(type, ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldTag(1)), 2)));
	}

	@Override
	public void encode(Object subject, Object context) {
		throw Errors.unexpected(subject);
	}
}
