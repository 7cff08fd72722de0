/*
 * Resumes a suspended SuspendOwner.execute call. On resume it stores the result, flags label, and
 * calls execute again with null arguments and itself so execute can continue from its saved state.
 */
package app.async;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final SuspendOwner owner;

    public SuspendOwner previousOwner;

    public int label;
    public Object result;

    public OwnerContinuation(SuspendOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the sign bit while keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
