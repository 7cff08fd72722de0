/*
 * Continuation for RefreshHandler.c. On resume it keeps the result, sets the top bit of state
 * while leaving the rest unchanged (2 becomes 0x80000002), and re-enters c with itself.
 */
package app.chat.state;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final RefreshHandler owner;

    public RefreshContinuation(RefreshHandler refreshHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = refreshHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
