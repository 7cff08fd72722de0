package app.chat.state;

public final class ObserveContinuation extends sm0.c_2 {
    public Object result;
    public int state;
    public final ObserveCollector owner;

    public ObserveContinuation(ObserveCollector observeCollector, qm0.e_2 continuation) {
        super(continuation);
        this.owner = observeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering owner.c; e.g. state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
