package app.chat.state;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

public final class LoadingCollector extends sm0.i_2 implements bn0.p_2 {
    public LoadingCollector(int arity, qm0.e_2 continuation) {
        super(arity, continuation);
    }

    @Override // bn0.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state carries over between
        // invocations.
        return ((LoadingCollector) create((up0.k_2) obj, (qm0.e_2) obj2)).invokeSuspend(r0_2.a);
    }

    @Override
    public final qm0.e_2 create(Object obj, qm0.e_2 continuation) {
        return new LoadingCollector(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j8.b_2.m0(obj);
        // Completes without suspending; the Loading instance is read, but nothing is emitted
        // through the collector.
        ChatLoader.State.Loading loading = ChatLoader.State.Loading.INSTANCE;
        return r0_2.a;
    }
}
