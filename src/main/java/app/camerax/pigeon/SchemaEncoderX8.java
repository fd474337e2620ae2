/*
 * Registers an eight-level MessageType schema when the class initializes. Its a method always
 * throws, so instance can only be passed around.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.util.Errors;
import z7.d_2;

public final class SchemaEncoderX8 implements d_2 {
   public static final SchemaEncoderX8 instance = new SchemaEncoderX8();

   @Override
   public void a(Object subject, Object context) {
      throw Errors.createException(subject);
   }

	static {
		// Even though this block is written after a, it runs at class initialization, after
		// instance has been created.
		Class<MessageType> type = MessageType.class;
		// Eight entries are nested: FieldEncoder(1) is innermost, and withTag adds 2 through 8,
		// one per level outward, before the outermost entry is registered.
		ConfigBuilder.register(ConfigBuilder.entry(type,
				ConfigBuilder.withTag(
						ConfigBuilder.entry(type,
								ConfigBuilder.withTag(
										ConfigBuilder.entry(type,
												ConfigBuilder.withTag(ConfigBuilder.entry(type,
														ConfigBuilder.withTag(ConfigBuilder.entry(type,
																ConfigBuilder.withTag(ConfigBuilder.entry(type,
																		ConfigBuilder.withTag(ConfigBuilder.entry(type,
																				ConfigBuilder.withTag(ConfigBuilder.entry(type, new FieldEncoder(1)), 2)), 3)),
																		4)),
																5)), 6)),
										7)),
								8)));
	}
}
