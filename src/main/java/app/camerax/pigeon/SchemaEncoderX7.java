/*
 * Registers one MessageType entry around FieldEncoder(1), with no tag level. Its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoderX7 implements Sink {
	public static final SchemaEncoderX7 instance = new SchemaEncoderX7();

	@Override
	public void encode(Object subject, Object context) {
		throw Errors.unexpected(subject);
	}

	static {
		ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
	}
}
