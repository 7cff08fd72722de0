/*
 * Coroutine frame for MapValuesCollector.collectValues: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and re-enters that method with null as its first argument
 * and itself as the continuation.
 */
package chat.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MapValuesCollector owner;

    public StateContinuation(MapValuesCollector mapValuesCollector, Continuation continuation) {
        super(continuation);
        this.owner = mapValuesCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectValues(null, this);
    }
}
