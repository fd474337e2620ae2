/*
 * Holds one EventBucket, created with argument 1, for quirk data.
 */
package quirks;

import events.EventBucket;

public final class QuirkHolder {
    public final EventBucket quirks;

    public QuirkHolder() {
        this.quirks = new EventBucket(1);
    }
}
