/*
 * Coroutine continuation for a suspending collect in ObserverUtils: on resumption it stores the
 * result, sets the sign bit of label and calls ObserverUtils.collect again with itself.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import lazy.list.ChannelListState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import observers.ObserverUtils;

public final class SearchHomeContinuation extends ContinuationImpl {
    public ChannelListState state;

    public Object result;
    public int label;

    public SearchHomeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspending function it is being resumed with this continuation
        // rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return ObserverUtils.collect(null, this);
    }
}
