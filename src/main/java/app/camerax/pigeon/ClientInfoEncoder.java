/*
 * Writes a SettingsHolder into an ObjectEncoderContext context as three named properties: languageOption,
 * isUsingLegacyApi and sdkVersion. The keys are built once, at class initialization, and are
 * reused on every call.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;
import java.util.HashMap;

public final class ClientInfoEncoder implements Sink {
	public static final ClientInfoEncoder instance = new ClientInfoEncoder();
	public static final FieldDescriptor languageOptionKey;
	public static final FieldDescriptor isUsingLegacyApiKey;
	public static final FieldDescriptor sdkVersionKey;

	static {
		// Each key pairs its name with properties taken from an entry around FieldEncoder 3, 4 or
		// 5, so the three keys differ only in that number and in the name.
		HashMap languageOptionProperties = ConfigBuilder.entry(ProtoField.class, new FieldTag(3));
		languageOptionKey = new FieldDescriptor("languageOption", ConfigBuilder.build(languageOptionProperties));
		HashMap legacyApiProperties = ConfigBuilder.entry(ProtoField.class, new FieldTag(4));
		isUsingLegacyApiKey = new FieldDescriptor("isUsingLegacyApi", ConfigBuilder.build(legacyApiProperties));
		HashMap sdkVersionProperties = ConfigBuilder.entry(ProtoField.class, new FieldTag(5));
		sdkVersionKey = new FieldDescriptor("sdkVersion", ConfigBuilder.build(sdkVersionProperties));
	}

	@Override
	public void encode(Object obj, Object ctx) throws IOException {
		// These casts throw ClassCastException if anything other than a SettingsHolder and an ObjectEncoderContext
		// is passed in.
		SettingsHolder subject = (SettingsHolder) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) ctx;
		context.add(languageOptionKey, subject.value);
		// The legacy API flag and the SDK version are always written empty.
		context.add(isUsingLegacyApiKey, null);
		context.add(sdkVersionKey, null);
	}
}
