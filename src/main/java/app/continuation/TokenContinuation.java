package app.continuation;

public final class TokenContinuation extends sm0.c_2 {
    public int state;
    public Object result;

    public TokenContinuation(qm0.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return ContinuationHelpers.obtainToken(null, this);
    }
}
