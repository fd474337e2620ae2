/*
 * INSTANCE is the shared sink, and accept ignores its second argument and throws the error
 * Errors.unexpected builds from the first. The static block runs once at class load, with tag 3
 * outermost, wrapping tag 2, which wraps tag 1.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.encoding.Sink;
import app.errors.Errors;

/**
 * Sink whose accept always throws; loading the class registers ProtoField fields tagged 1 to 3.
 */
public final class ThrowingAdapterExtended implements Sink {
	public static final ThrowingAdapterExtended INSTANCE = new ThrowingAdapterExtended();

	static {
		ConfigBuilder.register(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
						new FieldTag(1)), 2)), 3)));
	}

	@Override
	public final void accept(Object o, Object o1) {
		throw Errors.unexpected(o);
	}
}
