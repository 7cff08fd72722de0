/*
 * Suspend lambda that writes a fixed float into a float state. invoke uses create to build a fresh
 * copy bound to the given continuation and runs invokeSuspend on it right away. invokeSuspend
 * hands its argument to ChatUiKt.checkResult, then sets the state to the target and returns Unit
 * without suspending. Both classId branches run the same code.
 */
package app.bootstrap;

import androidx.compose.runtime.j3_2;
import androidx.compose.runtime.MutableFloatState;

import app.chat.ui2.ChatUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.review.ui2.c0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FloatEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Value written into the state on each run.
     */
    public final float $targetValue;
    public final MutableFloatState $value$delegate;

    /**
     * Copies target and state into a new instance tied to cVar; any classId other than 0 becomes 1
     * in the copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        switch (this.classId) {
            case 0:
                return new FloatEffectLambda(this.$targetValue, this.$value$delegate, cVar, 0);
            default:
                return new FloatEffectLambda(this.$targetValue, this.$value$delegate, cVar, 1);
        }
    }

    /**
     * Creates a fresh instance and runs it at once; obj must be a c0_2 and obj2 an Continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((FloatEffectLambda) create((c0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FloatEffectLambda) create((c0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Precondition: the stored state must be a j3_2, since both branches cast to it before calling
     * l with the target.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.checkResult(obj);
                ((j3_2) this.$value$delegate).l(this.$targetValue);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.checkResult(obj);
                ((j3_2) this.$value$delegate).l(this.$targetValue);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arity 2 is passed to SuspendLambda, matching the two arguments of invoke.
     */
    public FloatEffectLambda(float f, MutableFloatState floatState, Continuation cVar, int i) {
        super(2, cVar);
        this.classId = i;
        this.$targetValue = f;
        this.$value$delegate = floatState;
    }
}
