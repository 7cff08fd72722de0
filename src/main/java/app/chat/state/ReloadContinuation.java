/*
 * Continuation for ReloadHandler.c. On resume it records the result, turns on the sign bit of
 * state without touching the other bits (1 becomes 0x80000001), and calls c again.
 */
package app.chat.state;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ReloadHandler owner;

    public ReloadContinuation(ReloadHandler reloadHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = reloadHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
