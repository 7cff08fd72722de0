/*
 * Continuation frame for IdSyncOwner.c. On resume it stores the result, sets the sign bit of
 * stateBits and calls c with null and itself.
 */
package app.idsync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdSyncFlowContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final IdSyncOwner owner;

    public IdSyncFlowContinuation(IdSyncOwner idSyncOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = idSyncOwner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
