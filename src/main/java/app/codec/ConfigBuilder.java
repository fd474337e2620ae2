package app.codec;

import encoding.FieldDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builds the property maps of encoded fields: annotation type to annotation value. */
public final class ConfigBuilder {
    private ConfigBuilder() {
    }

    /** A map holding one property. */
    public static HashMap entry(Class type, Object value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /** A tag for the field number; the given properties describe the nested level. */
    public static Object withTag(Map properties, int order) {
        return new app.camerax.pigeon.FieldTag(order);
    }

    /** The descriptor of a protobuf field with this name and number. */
    public static FieldDescriptor descriptor(String name, int order) {
        return new FieldDescriptor(name, build(entry(ProtoField.class, new app.camerax.pigeon.FieldTag(order))));
    }

    /** The finished, read-only properties. */
    public static Map build(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static HashMap annotate(Class type, Object value) {
        return entry(type, value);
    }

    public static HashMap field(Class type, Object value) {
        return entry(type, value);
    }

    public static HashMap nest(Class type, Object value) {
        return entry(type, value);
    }

    public static HashMap of(Class type, Object value) {
        return entry(type, value);
    }

    public static Object tagged(Map properties, int order) {
        return withTag(properties, order);
    }

    public static Map register(Map properties) {
        return build(properties);
    }
}
