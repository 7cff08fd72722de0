/*
 * Continuation frame for RawSourceChannel.read. On resume it stores the result and re-enters read
 * with 0 and itself.
 */
package app.dispatch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public RawSourceChannel current;
    public int label;
    public Object result;
    public int stateBits;
    public final RawSourceChannel owner;

    public DispatchContinuation(RawSourceChannel rawSourceChannel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = rawSourceChannel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateBits and keeps the other bits, giving read a flag it can test
        // on re-entry.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.read(0, this);
    }
}
