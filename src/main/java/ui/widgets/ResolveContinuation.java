/*
 * Keeps the state of a suspended ProcessorImpl.process call. The label, request context and
 * resumed value are stored in fields, and invokeSuspend calls process again with this same object.
 */
package ui.widgets;

import app.coroutines.tasks.RequestContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    public final ProcessorImpl processor;

    public int label;

    public RequestContext context;

    public Object result;

    public ResolveContinuation(ProcessorImpl processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Both inputs are passed as null, so a resumed process call can rely only on what this
        // continuation stored.
        return this.processor.process(null, null, this);
    }
}
