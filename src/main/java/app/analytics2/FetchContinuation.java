/*
 * Resumes a suspended AnalyticsSource.submitEvent call: the resumed value is stored, submitEvent
 * is called again with this object as its continuation, and a result that did not suspend is
 * passed through v_2.box.
 */
package app.analytics2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsSource owner;

    public FetchContinuation(AnalyticsSource analyticsSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = analyticsSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        obj = this.owner.submitEvent(null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return v_2.box(obj);
    }
}
