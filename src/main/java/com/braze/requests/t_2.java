/*
 * Suspend lambda that builds a d_2 from the captured request, the listener and eight fields of a
 * u_2 config, calls its c method, and then completes with Unit without suspending. invoke follows
 * the usual create-then-invokeSuspend pattern, so each call runs a fresh copy bound to the
 * continuation it is given.
 */
package com.braze.requests;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.review.ui2.c0_2;

public final class t_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final u_2 a;
    public final com.braze.requests.framework.h_2 b;
    public final com.braze.requests.framework.c_2 c;

    public t_2(u_2 config, com.braze.requests.framework.h_2 request, com.braze.requests.framework.c_2 listener, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.a = config;
        this.b = request;
        this.c = listener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new t_2(this.a, this.b, this.c, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((t_2) create((c0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure result is rethrown here, before any d_2 is built.
        ResultKt.throwOnFailure(obj);
        u_2 config = this.a;
        // Config fields go to d_2 in the order a, b, c, d, g, e, f, h, which is not alphabetical,
        // so keep this order if either side changes.
        new d_2(this.b, config.a, config.b, config.c, config.d, config.g, config.e, config.f, config.h, this.c).c();
        return Unit.INSTANCE;
    }
}
