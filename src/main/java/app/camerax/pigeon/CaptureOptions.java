package app.camerax.pigeon;

import android.hardware.camera2.CaptureRequest;

import app.options.CapabilityKey;
import app.options.OptionSource;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Converts a [CaptureRequest.Key] to an option named
 * `camera2.captureRequest.option.` followed by the key's name, and collects the options of a
 * source whose token is a [CaptureRequest.Key] into a map of key to value.
 */
public abstract class CaptureOptions {

    /**
     * The camera2 key is kept as the option's token, which toRequestMap reads back.
     */
    public static final CapabilityKey toOption(CaptureRequest.Key key) {
        String s = "camera2.captureRequest.option." + key.getName();
        return new CapabilityKey(s, Object.class, key);
    }

    /**
     * Skips options whose token is not a CaptureRequest.Key and options with a null value; the
     * result keeps the source's iteration order.
     */
    public static final LinkedHashMap toRequestMap(final OptionSource config) {

        LinkedHashMap map = new LinkedHashMap();
        for (CapabilityKey c : (Set<CapabilityKey>) config.listOptions()) {
            CaptureRequest.Key captureRequestKey;
            Object v = c.token;

            if (v instanceof CaptureRequest.Key) {
                captureRequestKey = (CaptureRequest.Key) v;
            } else {
                captureRequestKey = null;
            }
            if (captureRequestKey == null)
                continue;

            Object b = config.retrieve(c);
            if (b == null)
                continue;

            map.put(captureRequestKey, b);

        }
        return map;
    }
}
