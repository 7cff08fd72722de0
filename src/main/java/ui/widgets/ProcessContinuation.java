/*
 * Keeps the state of a suspended BookingCacheHolder.resume call. The label, the saved step and
 * state, and the value it resumes with are stored in fields, and invokeSuspend calls resume again
 * with this same object.
 */
package ui.widgets;

import coroutine.context.CoroutineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public final BookingCacheHolder owner;

    public int label;

    public BookingCacheHolder step;

    public CoroutineState state;

    public Object result;

    public ProcessContinuation(BookingCacheHolder owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Passes itself back, so resume can read the saved label and fields to carry on where it
        // stopped.
        return this.owner.resume(this);
    }
}
