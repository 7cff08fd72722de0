/*
 * Continuation for SyncHandler.c. On resume it stores the result, sets the sign bit of state with
 * the lower bits kept (1 becomes 0x80000001), and calls c again.
 */
package app.chat.state;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SyncHandler owner;

    public SyncContinuation(SyncHandler syncHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = syncHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
