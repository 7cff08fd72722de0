package app.state5;

import wp0.w_2;

public abstract class StateTokens {
    public static final w_2 stateCancelled = new w_2("STATE_CANCELLED");
    public static final w_2 stateCompleted = new w_2("STATE_COMPLETED");
    public static final EmptyFunction3 noopFunction = EmptyFunction3.instance;
    public static final w_2 stateRegistered = new w_2("STATE_REG");
    public static final w_2 noResult = new w_2("NO_RESULT");
    public static final w_2 paramClause0 = new w_2("PARAM_CLAUSE_0");
}
