package channel;

/** kotlinx ChannelResult.getOrThrow: a failed result rethrows its close cause. */
public final class ResultChecks {
    public static void verify(Object result) throws Throwable {
        if (result instanceof FailedResult && ((FailedResult) result).cause != null) {
            throw ((FailedResult) result).cause;
        }
    }
}
