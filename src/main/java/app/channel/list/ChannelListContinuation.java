package app.channel.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of FilterCollector.emit across a suspension.
 */
public final class ChannelListContinuation extends ContinuationImpl {
    public final FilterCollector owner;
    public Object result;
    public int labelBits;

    public ChannelListContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.owner = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so emit continues rather than restarts.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
