/*
 * Writes a SettingsHolder into an ObjectEncoderContext context as three named properties: languageOption,
 * isUsingLegacyApi and sdkVersion. The keys are built once, at class initialization, and are
 * reused on every call.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;

public final class ClientInfoEncoder implements Sink {
	public static final ClientInfoEncoder instance = new ClientInfoEncoder();
	public static final FieldDescriptor languageOptionKey;
	public static final FieldDescriptor isUsingLegacyApiKey;
	public static final FieldDescriptor sdkVersionKey;

	static {
		// Each key pairs its name with the ProtoField tag 3, 4 or 5, so the three keys differ only
		// in that number and in the name.
		languageOptionKey = ConfigBuilder.descriptor("languageOption", 3);
		isUsingLegacyApiKey = ConfigBuilder.descriptor("isUsingLegacyApi", 4);
		sdkVersionKey = ConfigBuilder.descriptor("sdkVersion", 5);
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
