/*
 * Registers an eight-level MessageType schema when the class initializes. Its a method always
 * throws, so instance can only be passed around.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SchemaEncoderX8 implements Sink {
   public static final SchemaEncoderX8 instance = new SchemaEncoderX8();

   @Override
   public void encode(Object subject, Object context) {
      throw Errors.unexpected(subject);
   }

	static {
		// Even though this block is written after a, it runs at class initialization, after
		// instance has been created.
		Class<ProtoField> type = ProtoField.class;
		// Eight entries are nested: FieldEncoder(1) is innermost, and withTag adds 2 through 8,
		// one per level outward, before the outermost entry is registered.
		ConfigBuilder.build(ConfigBuilder.entry(type,
				ConfigBuilder.withTag(
						ConfigBuilder.entry(type,
								ConfigBuilder.withTag(
										ConfigBuilder.entry(type,
												ConfigBuilder.withTag(ConfigBuilder.entry(type,
														ConfigBuilder.withTag(ConfigBuilder.entry(type,
																ConfigBuilder.withTag(ConfigBuilder.entry(type,
																		ConfigBuilder.withTag(ConfigBuilder.entry(type,
																				ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldTag(1)), 2)), 3)),
																		4)),
																5)), 6)),
										7)),
								8)));
	}
}
