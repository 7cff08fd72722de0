package sh.calvin.reorderable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * Each call builds a fresh instance, so no state carries over between invocations.
     */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new h_2(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // A completion that is not a kotlin.coroutines.Continuation throws ClassCastException here.
        return ((h_2) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Passes the incoming result to throwOnFailure and then always returns Unit without suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public h_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
