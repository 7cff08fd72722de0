/*
 * Same frame shape as StateContinuation, but bound to SortedMessagesCollector.collectSorted:
 * resumption saves the incoming value in result, raises the high bit of label, and calls
 * collectSorted(null, this) so the method continues with this frame.
 */
package chat.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final SortedMessagesCollector owner;

    public StateContinuationAlt(SortedMessagesCollector sortedMessagesCollector, Continuation continuation) {
        super(continuation);
        this.owner = sortedMessagesCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSorted(null, this);
    }
}
