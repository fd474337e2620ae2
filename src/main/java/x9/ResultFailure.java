/*
 * Wraps a throwable as a failed result through app.util.Failure's constructor.
 */
package x9;

/** kotlin's Result.Failure. */
public final class ResultFailure extends app.util.Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
