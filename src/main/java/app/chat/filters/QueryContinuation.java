/*
 * Resumes a suspended ComponentHelpers.query call: it records the resumed value, sets the sign bit
 * of label, and calls query again with three null arguments and itself, returning whatever query
 * returns.
 */
package app.chat.filters;

public final class QueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ComponentHelpers helpers;
    public String cid;
    public ComponentHelpers.Request query;
    /**
     * helpers, cid, query and index are never written here.
     */
    public int index;
    public Object result;
    public int label;
    public final ComponentHelpers owner;

    public QueryContinuation(ComponentHelpers componentHelpers, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = componentHelpers;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        int i = ComponentHelpers.counter;
        return this.owner.query(null, null, null, this);
    }
}
