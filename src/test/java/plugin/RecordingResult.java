/*
 * Records each reply a method call gets, in arrival order, as an array whose first item names the
 * kind of reply, so a test can check that exactly one reply came and what it held.
 */
package plugin;

import channel.MethodResult;

import java.util.ArrayList;
import java.util.List;

/** The Dart side's view of one method call: every reply it got. */
public final class RecordingResult implements MethodResult {
    public final List<Object[]> replies = new ArrayList<>();

    @Override
    public void success(Object result) {
        replies.add(new Object[]{"success", result});
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        // Only the code and message are kept; errorDetails is dropped, so a test cannot check it.
        replies.add(new Object[]{"error", errorCode, errorMessage});
    }

    @Override
    public void notImplemented() {
        replies.add(new Object[]{"notImplemented"});
    }

    /**
     * Throws AssertionError on zero replies and on several, so a handler that never answers or
     * answers twice fails the test.
     */
    public Object[] only() {
        if (replies.size() != 1) {
            throw new AssertionError("expected one reply, got " + replies.size());
        }
        return replies.get(0);
    }
}
