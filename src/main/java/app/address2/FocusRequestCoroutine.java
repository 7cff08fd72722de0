/*
 * Runs a one-shot focus action on a d_2 target as a coroutine body, chosen by kind. Kind 0 calls
 * the static d_2.b on the target. Kinds 1, 2 and any other value call target.a with a new s_2
 * built from w1.d_2.i and 3. invoke builds a fresh instance tied to the given continuation and
 * runs it at once. No branch suspends, so each run completes in a single invokeSuspend call and
 * returns Unit.
 */
package app.address2;

import androidx.compose.ui.focus.d_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.compat3.s_2;

import kotlin.coroutines.Continuation;

import app.review.ui2.c0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FocusRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final d_2 focusTarget;

    /**
     * Arity 2 is passed to SuspendLambda because the body takes a scope plus a continuation.
     */
    public FocusRequestCoroutine(d_2 focusTarget, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the target and kind are copied. Any kind outside 0
        // to 2, including negatives, becomes 3 in the copy, which still takes the same default
        // branch.
        switch(this.kind) {
            case 0: {
                return new FocusRequestCoroutine(this.focusTarget, continuation, 0);
            }
            case 1: {
                return new FocusRequestCoroutine(this.focusTarget, continuation, 1);
            }
            case 2: {
                return new FocusRequestCoroutine(this.focusTarget, continuation, 2);
            }
            default: {
                return new FocusRequestCoroutine(this.focusTarget, continuation, 3);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch(this.kind) {
            case 0: {
                // The scope is cast to c0_2, so any other scope type throws ClassCastException
                // before the focus action runs.
                return ((FocusRequestCoroutine)this.create(((c0_2)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((FocusRequestCoroutine)this.create(((c0_2)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((FocusRequestCoroutine)this.create(((c0_2)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((FocusRequestCoroutine)this.create(((c0_2)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown here before the target is touched. The Unit
                // passed by invoke goes through.
                ResultKt.throwOnFailure(result);
                // Kind 0 hands the target to the static d_2.b instead of calling a method on it.
                d_2.b(this.focusTarget);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Dereferencing the target first means a null target throws NullPointerException
                // before s_2 is built.
                this.focusTarget.getClass();
                w1.d_2.b.getClass();
                int direction = w1.d_2.i;
                // The direction is read from w1.d_2.i on each run, and 3 is passed alongside it
                // into s_2.
                this.focusTarget.a(new s_2(direction, 3));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.focusTarget.getClass();
                w1.d_2.b.getClass();
                int direction = w1.d_2.i;
                this.focusTarget.a(new s_2(direction, 3));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.focusTarget.getClass();
                w1.d_2.b.getClass();
                int direction = w1.d_2.i;
                this.focusTarget.a(new s_2(direction, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
