package app.chat.state;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

public final class ThrottledCollector implements up0.j_2 {
    public final up0.j_2 upstream;
    public final ChatLoader owner;

    public ThrottledCollector(up0.j_2 flow, ChatLoader chatLoader) {
        this.upstream = flow;
        this.owner = chatLoader;
    }

    @Override // up0.j_2
    public final Object d(up0.k_2 flowCollector, qm0.e_2 continuation) {
        Object collect = this.upstream.d(new ObserveCollector(flowCollector, this.owner), continuation);
        // Only the suspension marker passes through unchanged; any other upstream result is
        // replaced by r0_2.a.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : r0_2.a;
    }
}
