package payment;

import java.util.Map;

/**
 * The payment handler's state: the activity that starts the hand-offs and whether an Alipay
 * payment is still running.
 */
public final class ActivityHolder {
    public final Object activity;
    public boolean busy;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }

    /** The parameter as text; a missing or blank one throws. */
    public static String requireParam(String key, Map params) {
        Object value = params.get(key);
        String text = value != null ? value.toString() : null;
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalStateException("Missing " + key);
        }
        return text;
    }
}
