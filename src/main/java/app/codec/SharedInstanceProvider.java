/*
 * Lazily builds one process-wide ProviderFactory. It first creates or reuses
 * MediaHandler.instance and hands it to the factory. A null context returns null without
 * touching any shared state.
 */
package app.codec;

import android.content.Context;

import app.media.MediaHandler;
import app.provider.ProviderFactory;

public abstract class SharedInstanceProvider {
    public static ProviderFactory getInstance(Context context, String name) {
        if (context == null) {
            return null;
        }
        if (ProviderFactory.instance == null) {
            // The handler is created under the MediaHandler class lock. Context and name matter
            // only on that first creation; later calls ignore them.
            synchronized (MediaHandler.class) {
                if (MediaHandler.instance == null) {
                    MediaHandler.instance = new MediaHandler(context, name);
                }
                ProviderFactory.mediaHandler = MediaHandler.instance;
                if (ProviderFactory.instance == null) {
                    ProviderFactory.instance = new ProviderFactory(16);
                }
            }
        }
        return ProviderFactory.instance;
    }
}
