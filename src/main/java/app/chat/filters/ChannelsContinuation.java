/*
 * Resumes a suspended ComponentHelpers.fetch call: it stores the resumed value, sets the sign bit
 * of label, calls fetch again with itself as the continuation, and passes any result that did not
 * suspend through v_2.box.
 */
package app.chat.filters;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

public final class ChannelsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * helpers and cid are never written in this class.
     */
    public ComponentHelpers helpers;
    public String cid;
    public Object result;
    public int label;
    public final ComponentHelpers owner;

    public ChannelsContinuation(ComponentHelpers componentHelpers, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = componentHelpers;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        $result = ComponentHelpers.fetch(this.owner, null, this);
        if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return $result;
        }
        return v_2.box($result);
    }
}
