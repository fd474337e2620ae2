/*
 * Registers a three-level MessageType schema when the class initializes. Its a method always
 * throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoderX9 implements Sink {
	public static final SchemaEncoderX9 instance = new SchemaEncoderX9();

	@Override
	public void encode(Object subject, Object context) {
		throw Errors.unexpected(subject);
	}

	static {
		Class<ProtoField> messageTypeClass = ProtoField.class;
		// Working from the inside out, FieldEncoder(1) is wrapped in an entry, tagged 2, wrapped
		// again, tagged 3, and wrapped a final time before register is called.
		ConfigBuilder.build(
				ConfigBuilder.entry(
						messageTypeClass,
						ConfigBuilder.withTag(
								ConfigBuilder.entry(
										messageTypeClass,
										ConfigBuilder.withTag(
												ConfigBuilder.entry(messageTypeClass, new FieldTag(1)),
												2
										)
								),
								3
						)
				)
		);
	}
}
