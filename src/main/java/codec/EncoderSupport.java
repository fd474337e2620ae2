package codec;

import app.codec.ConfigBuilder;

import java.util.HashMap;
import java.util.Map;

/** Field-property helpers under the names these callers use; ConfigBuilder does the work. */
public final class EncoderSupport {
    private EncoderSupport() {
    }

    public static HashMap properties(Class type, Object value) {
        return ConfigBuilder.entry(type, value);
    }

    public static Object nested(Map properties, int order) {
        return ConfigBuilder.withTag(properties, order);
    }

    public static Map describe(Map properties) {
        return ConfigBuilder.build(properties);
    }
}
