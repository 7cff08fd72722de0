/*
 * Shared constants: five Symbol values, each built from a different name string, and a reference
 * to the EmptyFunction3 instance; all are created once, when the class is initialised.
 */
package app.state5;

import wp0.Symbol;

public abstract class StateTokens {
    public static final Symbol stateCancelled = new Symbol("STATE_CANCELLED");
    public static final Symbol stateCompleted = new Symbol("STATE_COMPLETED");
    public static final EmptyFunction3 noopFunction = EmptyFunction3.instance;
    public static final Symbol stateRegistered = new Symbol("STATE_REG");
    public static final Symbol noResult = new Symbol("NO_RESULT");
    public static final Symbol paramClause0 = new Symbol("PARAM_CLAUSE_0");
}
