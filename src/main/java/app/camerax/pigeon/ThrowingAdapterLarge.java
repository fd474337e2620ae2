package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Sink whose accept always throws the error built by Errors.unexpected.
 */
public final class ThrowingAdapterLarge implements Sink {
	public static final ThrowingAdapterLarge INSTANCE = new ThrowingAdapterLarge();

	static {
		// Registers CameraIdFlow fields tagged 1 through 8, each tag wrapping the field built
		// before it.
		ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
						new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
	}

	@Override
	public final void encode(Object o, Object o1) {
		throw Errors.unexpected(o);
	}
}
