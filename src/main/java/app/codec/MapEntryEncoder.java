/*
 * A Sink with two shared instances chosen by kind. ENTRY_ENCODER writes a Map.Entry's key and then
 * its value into an ObjectEncoderContext as the KEY and VALUE fields. REJECTING_ENCODER, like any
 * kind other than 0, throws EncodeFailure naming the value's class.
 */
package app.codec;

import encoding.EncodeFailure;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Sink {
    public static final MapEntryEncoder ENTRY_ENCODER;
    public static final MapEntryEncoder REJECTING_ENCODER;
    public final int kind;

    static {
        ENTRY_ENCODER = new MapEntryEncoder(0);
        REJECTING_ENCODER = new MapEntryEncoder(1);
    }

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                // With kind 0, an argument of any other type fails here with ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
                encoderContext.add(MapEntryFields.KEY, entry.getKey());
                encoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                // A class with no canonical name, such as an anonymous one, shows as "null" in the
                // message.
                throw new EncodeFailure("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
        }
    }
}
