/*
 * Shared sink instance whose accept ignores its second argument and throws the error
 * Errors.unexpected builds from the first, so any value routed here fails. The static block runs
 * once per class load. In the nested calls the innermost field carries tag 1, each enclosing
 * withTag supplies the next number, and the outermost is 7.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.encoding.Sink;
import app.errors.Errors;

/**
 * Sink whose accept always throws; loading the class registers ProtoField fields tagged 1
 * through 7, each wrapping the previous.
 */
public final class ThrowingAdapterWide implements Sink {
	public static final ThrowingAdapterWide INSTANCE = new ThrowingAdapterWide();

	static {
		ConfigBuilder.register(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
				ConfigBuilder.withTag(ConfigBuilder.field(ProtoField.class,
						new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
	}

	@Override
	public final void accept(Object o, Object o1) {
		throw Errors.unexpected(o);
	}
}
