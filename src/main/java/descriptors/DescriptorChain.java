package descriptors;

import app.codec.ConfigBuilder;

import java.util.HashMap;
import java.util.Map;

/** Field-property helpers under the names these callers use; ConfigBuilder does the work. */
public final class DescriptorChain {
    private DescriptorChain() {
    }

    public static HashMap attach(Class type, Object value) {
        return ConfigBuilder.entry(type, value);
    }

    public static Object tag(Map properties, int order) {
        return ConfigBuilder.withTag(properties, order);
    }

    public static Map build(Map properties) {
        return ConfigBuilder.build(properties);
    }
}
