/*
 * Shared sink whose accept always throws the Errors.unexpected result for its first argument;
 * loading the class registers a ProtoField tagged 2 around one tagged 1.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.encoding.Sink;
import app.errors.Errors;

public final class ThrowingAdapterMinimal implements Sink {
	public static final ThrowingAdapterMinimal INSTANCE = new ThrowingAdapterMinimal();

	static {
		ConfigBuilder.register(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
						new FieldTag(1)), 2)));
	}

	@Override
	public final void accept(Object o, Object o1) {
		throw Errors.unexpected(o);
	}
}
