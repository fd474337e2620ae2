/*
 * Two static helpers that each return a string from CachedValues.fetch with a one-day lifetime.
 * The cached path can be switched off by ConfigStore. The fetch path always runs, with a different
 * key, factory, loader and wait settings.
 */
package app.camerax.pigeon;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public abstract class CameraInfoProvider {
    public static String getCachedInfo(app.request.RequestOptions request, Context context) {
        // When ConfigStore is disabled, the method returns an empty string without calling the
        // cache at all.
        if (!app.config.ConfigStore.getInstance().enabled) {
            return "";
        }
        // Key 1 with a 200 ms wait. A null context is passed on as a null application context
        // instead of failing here.
        return (String) app.cache.CachedValues.fetch(1, 1L, TimeUnit.DAYS, new app.mac.MacFactory(22), new app.cache.ContextReader(context == null ? null : context.getApplicationContext(), 0), true, 200L, TimeUnit.MILLISECONDS, request, true);
    }

    public static String getInfo(app.request.RequestOptions request, Context context) {
        // Differs from getCachedInfo in key (3), factory, loader, a 3-second wait and a false
        // final flag, and ignores the ConfigStore switch.
        return (String) app.cache.CachedValues.fetch(3, 1L, TimeUnit.DAYS, new app.digest.DigestFactory(23), new app.loaders.ContextLoader(context == null ? null : context.getApplicationContext(), 2, request), true, 3L, TimeUnit.SECONDS, request, false);
    }
}
