// Stand-in for Apache Tika's Metadata (the code calls an accessor of ExternalParser, c(), that the
// real jar lacks).
package org.apache.tika.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class Metadata {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void add(String name, String value) {
        values.merge(name, value, (a, b) -> a + "," + b);
    }

    public String get(String name) {
        return values.get(name);
    }
}
