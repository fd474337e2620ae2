package x9;

/** kotlin's Result.Failure under its obfuscated name. */
public final class f_2 extends app.util.Failure {
    public f_2(Throwable exception) {
        super(exception);
    }
}
