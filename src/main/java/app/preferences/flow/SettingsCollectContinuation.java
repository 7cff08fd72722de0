/*
 * Holds the suspended state of a MappingCollector emit call: invokeSuspend stores the resumed
 * value in result, sets the top bit of labelFlags and calls emit again with this continuation.
 */
package app.preferences.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsCollectContinuation extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public final MappingCollector collector;
    public SettingsCollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
