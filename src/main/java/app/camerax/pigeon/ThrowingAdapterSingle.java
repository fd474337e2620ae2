/*
 * Sink whose accept always throws. Static initializers run in source order, so INSTANCE exists
 * before the lone ProtoField tagged 1 is registered.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.encoding.Sink;
import app.errors.Errors;

public final class ThrowingAdapterSingle implements Sink {
	public static final ThrowingAdapterSingle INSTANCE = new ThrowingAdapterSingle();

	@Override
	public final void accept(Object o, Object o1) {
		throw Errors.unexpected(o);
	}

	static {
		ConfigBuilder.register(ConfigBuilder.field(ProtoField.class, new FieldTag(1)));
	}
}
