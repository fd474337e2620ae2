/*
 * Shared sink whose accept ignores its second argument and throws the error Errors.unexpected
 * builds from the first. The static block runs once when the class loads and hands ConfigBuilder
 * the deepest nesting of these adapters, eight levels with tag 8 outermost. Static fields
 * initialize in source order, so INSTANCE exists before registration runs.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.encoding.Sink;
import app.errors.Errors;

public final class ThrowingAdapterLarge implements Sink {
	public static final ThrowingAdapterLarge INSTANCE = new ThrowingAdapterLarge();

	static {
		// Registers ProtoField fields tagged 1 through 8, each tag wrapping the field built
		// before it.
		ConfigBuilder.register(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
						new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
	}

	@Override
	public final void accept(Object o, Object o1) {
		throw Errors.unexpected(o);
	}
}
