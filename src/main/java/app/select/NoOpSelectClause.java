/*
 * Shared stateless clause function that ignores its three arguments and returns null.
 */
package app.select;

import functions.ClauseFunction;

public final class NoOpSelectClause implements ClauseFunction {
    public static final NoOpSelectClause INSTANCE = new NoOpSelectClause();

    @Override
    public Object invoke(Object clauseObject, Object instance, Object state) {
        return null;
    }
}
