package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Sink whose accept always throws; loading the class registers one field tagged 1.
 */
public final class ThrowingAdapterSingle implements Sink {
	public static final ThrowingAdapterSingle INSTANCE = new ThrowingAdapterSingle();

	@Override
	public final void encode(Object o, Object o1) {
		throw Errors.unexpected(o);
	}

	static {
		ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
	}
}
