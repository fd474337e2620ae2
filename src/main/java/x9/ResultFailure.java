package x9;

/** kotlin's Result.Failure under its obfuscated name. */
public final class ResultFailure extends app.util.Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
