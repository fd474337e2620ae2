package app.codec;

import java.io.IOException;
import java.util.Map;

/**
 * Kind 0 writes a Map.Entry's key, then its value; kind 1, or any other value, throws for every
 * object.
 */
public final class MapEntryEncoder implements z7.d_2 {
    public static final MapEntryEncoder ENTRY_ENCODER;
    public static final MapEntryEncoder REJECTING_ENCODER;
    public final int kind;

    static {
        MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
        ENTRY_ENCODER = mapEntryEncoder;
        MapEntryEncoder mapEntryEncoder2 = new MapEntryEncoder(1);
        REJECTING_ENCODER = mapEntryEncoder2;
    }

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                z7.e_2 encoderContext = (z7.e_2) obj2;
                encoderContext.d(SurfaceTextureListener.KEY, entry.getKey());
                encoderContext.d(SurfaceTextureListener.VALUE, entry.getValue());
                return;
            default:
                // getCanonicalName is null for anonymous and local classes, which prints as
                // "null".
                throw new z7.b("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
        }
    }
}
