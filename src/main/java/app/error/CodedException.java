/*
 * Checked exception that carries an integer code and requires a non-empty message.
 */
package app.error;

import checks.Preconditions;

/**
 * 带错误码的异常。
 */
public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, Exception cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

        // The cause-taking constructor always assigns code 13 rather than taking one from the
        // caller.
        code = 13;
    }

    public CodedException(String message, int code) {
        super(message);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

        this.code = code;
    }
}
