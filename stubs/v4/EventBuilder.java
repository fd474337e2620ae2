// Stand-in for datatransport's EventInternal.Builder.
package v4;

import java.util.Map;

import transport.EventRecord;

public final class EventBuilder {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata;

    public EventBuilder(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    /**
     * Unlike datatransport, build checks no required fields here.
     */
    public EventRecord build() {
        return new EventRecord(transportName, payload, metadata);
    }
}
