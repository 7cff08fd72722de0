/*
 * A suspend lambda that takes a SearchQueryState, a QueryConfig, a number and a continuation, and
 * produces a y_2 built from the first three values. Each invoke builds a fresh instance, so no
 * state is shared between calls. It then runs invokeSuspend at once, which never suspends.
 */
package app.chat.filters;

import app.chat.channels.SearchQueryState;

import app.query.QueryConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.y_2;

public final class QueryChannelsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public SearchQueryState state;
    public QueryConfig config;
    public long value;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        SearchQueryState p12 = (SearchQueryState) p1;
        QueryConfig p22 = (QueryConfig) p2;
        // Any Number is accepted and narrowed to long, so an Integer 3 becomes 3L.
        long l = ((Number) p3).longValue();
        kotlin.coroutines.Continuation p42 = (kotlin.coroutines.Continuation) p4;
        QueryChannelsCollector collector = new QueryChannelsCollector(4, p42);
        collector.state = p12;
        collector.config = p22;
        collector.value = l;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any field is read.
        ResultKt.throwOnFailure(result);
        SearchQueryState p1 = this.state;
        QueryConfig p2 = this.config;
        long l = this.value;
        return new y_2(p1, p2, new Long(l));
    }

    public QueryChannelsCollector(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
