/*
 * Marker symbols for select clause states and placeholders, each created once as a static constant
 * so every use shares one instance.
 */
package app.select;

import symbols.Symbol;

public abstract class SelectStates {
    public static final Symbol STATE_REG = new Symbol("STATE_REG", 0);
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED", 0);
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED", 0);
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT", 0);
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0", 0);
}
