package app.collect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;
import coroutine.context.e_2;
import up0.j_2;
import up0.k_2;

public final class FlowWrapper implements j_2 {
    public final j_2 upstream;

    public FlowWrapper(j_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object d(k_2 flowCollector, e_2 continuation2) {
        RecentSearchesFlowMapper mapper = new RecentSearchesFlowMapper(flowCollector);
        Object result = this.upstream.d(mapper, continuation2);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : r0_2.a;
    }
}
