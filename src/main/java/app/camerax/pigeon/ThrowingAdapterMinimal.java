package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Sink whose accept always throws; loading the class registers tags 1 and 2.
 */
public final class ThrowingAdapterMinimal implements Sink {
	public static final ThrowingAdapterMinimal INSTANCE = new ThrowingAdapterMinimal();

	static {
		ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
						new FieldTag(1)), 2)));
	}

	@Override
	public final void encode(Object o, Object o1) {
		throw Errors.unexpected(o);
	}
}
