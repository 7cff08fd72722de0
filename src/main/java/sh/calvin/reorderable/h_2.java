package sh.calvin.reorderable;

import app.function.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

public final class h_2 extends sm0.i_2 implements l_2 {
    /**
     * Each call builds a fresh instance, so no state carries over between invocations.
     */
    @Override
    public final qm0.e_2 create(qm0.e_2 completion) {
        return new h_2(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // A completion that is not a qm0.e_2 throws ClassCastException here.
        return ((h_2) create((qm0.e_2) completion)).invokeSuspend(r0_2.a);
    }

    /**
     * Passes the incoming result to j8.b_2.m0 and then always returns r0_2.a without suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j8.b_2.m0(result);
        return r0_2.a;
    }

    public h_2(int arity, qm0.e_2 completion) {
        super(arity, completion);
    }
}
