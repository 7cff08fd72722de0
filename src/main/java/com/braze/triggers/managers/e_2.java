package com.braze.triggers.managers;

import app.function.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

import sm0.i_2;

/**
 * Coroutine body with one argument that runs the trigger action once, with the event's a and c,
 * the event and the timestamp.
 */
public final class e_2 extends i_2 implements l_2 {
    public final com.braze.triggers.actions.a_2 a;
    public final f_2 b;
    public final com.braze.triggers.events.b_2 c;
    public final long d;

    public e_2(com.braze.triggers.actions.a_2 triggerAction, f_2 triggerEvent, com.braze.triggers.events.b_2 brazeEvent, long timestampMillis, qm0.e_2 continuation) {
        this.a = triggerAction;
        this.b = triggerEvent;
        this.c = brazeEvent;
        this.d = timestampMillis;
        super(1, continuation);
    }

    @Override
    public final qm0.e_2 create(qm0.e_2 continuation) {
        // A new instance per run carries over the same action, events and timestamp.
        return new e_2(this.a, this.b, this.c, this.d, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((e_2) create((qm0.e_2) obj)).invokeSuspend(r0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j8.b_2.m0(obj);
        this.a.a(this.b.a, this.b.c, this.c, this.d);
        return r0_2.a;
    }
}
