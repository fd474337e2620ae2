package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Sink whose accept always throws; loading the class registers CameraIdFlow fields tagged 1
 * through 7, each wrapping the previous.
 */
public final class ThrowingAdapterWide implements Sink {
	public static final ThrowingAdapterWide INSTANCE = new ThrowingAdapterWide();

	static {
		ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
						new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
	}

	@Override
	public final void encode(Object o, Object o1) {
		throw Errors.unexpected(o);
	}
}
