package w6;

import app.codec.ConfigBuilder;

import java.util.HashMap;
import java.util.Map;

/** Field-property helpers under the names these callers use; ConfigBuilder does the work. */
public final class g_2 {
    private g_2() {
    }

    public static HashMap b(Class type, Object value) {
        return ConfigBuilder.entry(type, value);
    }

    public static Object e(Map properties, int order) {
        return ConfigBuilder.withTag(properties, order);
    }

    public static Map j(Map properties) {
        return ConfigBuilder.build(properties);
    }
}
