// Stands in for the payment SDK's device-info cache: a value per id, kept for its time to live, loaded within a timeout.
package app.cache;

import app.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class CachedValues {
    private static final Map<Integer, Object[]> VALUES = new HashMap<>();

    private CachedValues() {
    }

    /** The cached value of id while fresh, else the loader's value (null on failure or timeout). */
    public static synchronized Object fetch(int id, long ttl, TimeUnit ttlUnit, Object kind, Callable<?> loader,
            boolean keep, long timeout, TimeUnit timeoutUnit, RequestOptions request, boolean wait) {
        Object[] cached = VALUES.get(id);
        if (cached != null && System.currentTimeMillis() < (Long) cached[1]) {
            return cached[0];
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Object value;
        try {
            value = executor.submit(loader).get(timeout, timeoutUnit);
        } catch (Exception e) {
            value = null;
        } finally {
            executor.shutdownNow();
        }
        if (value != null && keep) {
            VALUES.put(id, new Object[] {value, System.currentTimeMillis() + ttlUnit.toMillis(ttl)});
        }
        return value;
    }
}
