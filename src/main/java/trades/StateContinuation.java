/*
 * Holds the state of a suspended CommunicationChannel.updateState call. invokeSuspend stores the
 * resumed value, sets the sign bit of stateBits and re-enters updateState with null and this
 * continuation.
 */
package trades;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final CommunicationChannel owner;
    public int stateBits;
    public Object result;

    public StateContinuation(CommunicationChannel cc, Continuation completion) {
        super(completion);
        this.owner = cc;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed
        stateBits |= 0x80000000;
        return owner.updateState(null, this);
    }
}
