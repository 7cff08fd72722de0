package app.chat.state;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

public final class LoadingCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public LoadingCollector(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state carries over between
        // invocations.
        return ((LoadingCollector) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(r0_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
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
