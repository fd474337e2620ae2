/*
 * Registers a three-level MessageType schema when the class initializes. Its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoderX9 implements d_2 {
	public static final SchemaEncoderX9 instance = new SchemaEncoderX9();

	@Override
	public void a(Object subject, Object context) {
		throw Errors.createException(subject);
	}

	static {
		Class<MessageType> messageTypeClass = MessageType.class;
		// Working from the inside out, FieldEncoder(1) is wrapped in an entry, tagged 2, wrapped
		// again, tagged 3, and wrapped a final time before register is called.
		ConfigBuilder.register(
				ConfigBuilder.entry(
						messageTypeClass,
						ConfigBuilder.withTag(
								ConfigBuilder.entry(
										messageTypeClass,
										ConfigBuilder.withTag(
												ConfigBuilder.entry(messageTypeClass, new FieldEncoder(1)),
												2
										)
								),
								3
						)
				)
		);
	}
}
