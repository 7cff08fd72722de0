/*
 * A continuation that KeyedFlowCollector's emit uses to pause. When it resumes, it keeps the
 * resumed value and calls emit again with a null value and itself, so emit can pick up from label.
 */
package app.common;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final KeyedFlowCollector collector;
    /**
     * The value delivered on resume, read by emit when it re-enters.
     */
    public Object result;
    /**
     * The suspension point emit last reached; emit owns its low bits.
     */
    public int label;

    public ContinuationWrapper(KeyedFlowCollector keyedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = keyedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so the collector resumes instead of starting over.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
