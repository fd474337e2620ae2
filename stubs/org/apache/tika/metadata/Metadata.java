// Stand-in for Apache Tika's Metadata (the code calls an R8-made accessor of ExternalParser, which
// the real jar lacks).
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
