package app.flow3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

import up0.j_2;
import up0.k_2;

public final class ThrottledFlow implements j_2 {

    /**
     * Wraps an upstream flow and hands each collector a PagingDataFlow built with the limit.
     */
    public ThrottledFlow(j_2 flow, Integer qty) {
        this.this$0 = flow;
        this.$limit = qty;
    }

    @Override
    public final Object d(k_2 coroutineScope, qm0.e_2 procedure) {
        // Each collection gets its own PagingDataFlow, so no state is shared between collectors.
        PagingDataFlow pagingDataFlow = new PagingDataFlow(coroutineScope, this.$limit);
        Object object = this.this$0.d(pagingDataFlow, procedure);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return r0_2.a;
    }

    public final j_2 this$0;
    public final Integer $limit;
}
