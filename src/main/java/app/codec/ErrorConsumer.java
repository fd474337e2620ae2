package app.codec;

import java.util.Map;

/** Field-property helpers under the names these callers use; ConfigBuilder does the work. */
public final class ErrorConsumer {
    private ErrorConsumer() {
    }

    public static Object withTag(Map properties, int order) {
        return ConfigBuilder.withTag(properties, order);
    }

    public static Map register(Map properties) {
        return ConfigBuilder.build(properties);
    }
}
