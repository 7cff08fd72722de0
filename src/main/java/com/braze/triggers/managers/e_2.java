/*
 * Single-argument suspend lambda that runs the captured a_2. When invoked, it calls the a_2's a
 * method with fields a and c of the captured f_2, the captured b_2 and the stored long, then
 * completes with Unit without suspending. create copies all four captured values onto a new
 * instance bound to the given continuation, and invoke runs that copy, so the same object can be
 * invoked repeatedly. A failed resume result is rethrown before the action is called.
 */
package com.braze.triggers.managers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class e_2 extends SuspendLambda implements Function1<Object, Object> {
    public final com.braze.triggers.actions.a_2 a;
    public final f_2 b;
    public final com.braze.triggers.events.b_2 c;
    public final long d;

    public e_2(com.braze.triggers.actions.a_2 triggerAction, f_2 triggerEvent, com.braze.triggers.events.b_2 brazeEvent, long timestampMillis, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.a = triggerAction;
        this.b = triggerEvent;
        this.c = brazeEvent;
        this.d = timestampMillis;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new e_2(this.a, this.b, this.c, this.d, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((e_2) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.a.a(this.b.a, this.b.c, this.c, this.d);
        return Unit.INSTANCE;
    }
}
