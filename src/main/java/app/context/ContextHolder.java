package app.context;

import android.content.Context;

/** The payment SDK's process-wide context and the identifier its requests carry. */
public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public Context context;
    public String identifier;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public String getIdentifier() {
        return identifier;
    }
}
