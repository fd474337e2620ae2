package app.provider;

import app.media.MediaHandler;

/** The process-wide provider of the payment SDK's report services (the shared MediaHandler). */
public final class ProviderFactory {
    public static ProviderFactory instance;
    public static MediaHandler mediaHandler;

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }
}
