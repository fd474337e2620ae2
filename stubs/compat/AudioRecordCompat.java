// Stand-in for CameraX's Api29Impl AudioRecord callback registration: the callbacks registered per record.
package compat;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class AudioRecordCompat {
    public static final Map<Object, List<Object>> CALLBACKS = new IdentityHashMap<>();

    /**
     * The executor is ignored and nothing registers with the AudioRecord, unlike Android.
     */
    public static synchronized void registerCallback(Object audioRecord, Executor executor, Object callback) {
        CALLBACKS.computeIfAbsent(audioRecord, k -> new ArrayList<>()).add(callback);
    }

    public static synchronized void unregisterCallback(Object audioRecord, Object callback) {
        List<Object> list = CALLBACKS.get(audioRecord);
        if (list != null) {
            list.remove(callback);
        }
    }
}
