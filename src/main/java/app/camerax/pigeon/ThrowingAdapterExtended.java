package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Sink whose accept always throws; loading the class registers CameraIdFlow fields tagged 1 to 3.
 */
public final class ThrowingAdapterExtended implements Sink {
	public static final ThrowingAdapterExtended INSTANCE = new ThrowingAdapterExtended();

	static {
		ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
						new FieldTag(1)), 2)), 3)));
	}

	@Override
	public final void encode(Object o, Object o1) {
		throw Errors.unexpected(o);
	}
}
