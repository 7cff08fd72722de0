/*
 * Holds the suspended state of a ValueStateFlow collect call; on resumption it stores the value in
 * result, sets labelFlags' top bit and re-enters collect with itself.
 */
package app.preferences.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsFlowContinuation extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public final ValueStateFlow valueFlow;
    public SettingsFlowContinuation(ValueStateFlow valueFlow, Continuation continuation) {
        super(continuation);
        this.valueFlow = valueFlow;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.valueFlow.collect(null, this);
    }
}
