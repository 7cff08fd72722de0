/*
 * Resumes a suspended ComponentHelpers.observe call by storing the resumed value, setting the sign
 * bit of label and calling observe again with itself.
 */
package app.chat.filters;

import up0.p2_2;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ComponentHelpers helpers;
    public String cid;
    public p2_2 flow;
    public Object result;
    public int label;
    public final ComponentHelpers owner;

    public FlowContinuation(ComponentHelpers componentHelpers, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = componentHelpers;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the fetch continuation, this returns the result as it is, whether or not it
        // suspended.
        return ComponentHelpers.observe(this.owner, null, this);
    }
}
