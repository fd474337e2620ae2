/*
 * Writes a SettingsHolder into an e_2 context as three named properties: languageOption,
 * isUsingLegacyApi and sdkVersion. The keys are built once, at class initialization, and are
 * reused on every call.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import z7.c_2;
import z7.d_2;
import z7.e_2;

import java.io.IOException;
import java.util.HashMap;

public final class ClientInfoEncoder implements d_2 {
	public static final ClientInfoEncoder instance = new ClientInfoEncoder();
	public static final c_2 languageOptionKey;
	public static final c_2 isUsingLegacyApiKey;
	public static final c_2 sdkVersionKey;

	static {
		// Each key pairs its name with properties taken from an entry around FieldEncoder 3, 4 or
		// 5, so the three keys differ only in that number and in the name.
		HashMap languageOptionProperties = ConfigBuilder.entry(MessageType.class, new FieldEncoder(3));
		languageOptionKey = new c_2("languageOption", ConfigBuilder.properties(languageOptionProperties));
		HashMap legacyApiProperties = ConfigBuilder.entry(MessageType.class, new FieldEncoder(4));
		isUsingLegacyApiKey = new c_2("isUsingLegacyApi", ConfigBuilder.properties(legacyApiProperties));
		HashMap sdkVersionProperties = ConfigBuilder.entry(MessageType.class, new FieldEncoder(5));
		sdkVersionKey = new c_2("sdkVersion", ConfigBuilder.properties(sdkVersionProperties));
	}

	@Override
	public void a(Object obj, Object ctx) throws IOException {
		// These casts throw ClassCastException if anything other than a SettingsHolder and an e_2
		// is passed in.
		SettingsHolder subject = (SettingsHolder) obj;
		e_2 context = (e_2) ctx;
		context.d(languageOptionKey, subject.value);
		// The legacy API flag and the SDK version are always written empty.
		context.d(isUsingLegacyApiKey, null);
		context.d(sdkVersionKey, null);
	}
}
