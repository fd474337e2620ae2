/*
 * Registers one MessageType entry around FieldEncoder(1), with no tag level. Its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoderX7 implements d_2 {
	public static final SchemaEncoderX7 instance = new SchemaEncoderX7();

	@Override
	public void a(Object subject, Object context) {
		throw Errors.createException(subject);
	}

	static {
		ConfigBuilder.register(ConfigBuilder.entry(MessageType.class, new FieldEncoder(1)));
	}
}
