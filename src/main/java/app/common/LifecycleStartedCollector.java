/*
 * A suspend lambda that calls action once, only if the lifecycle state held in lifecycleState is
 * STARTED at the moment it runs. invoke builds a fresh copy bound to the continuation and runs it
 * straight through. The body never suspends, so each call returns Unit. The state is read at run
 * time, not when the lambda is created.
 */
package app.common;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import app.chat.ui2.ChatUiKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleStartedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final MutableState lifecycleState;

    public LifecycleStartedCollector(Function0 action, MutableState lifecycleState, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LifecycleStartedCollector(this.action, this.lifecycleState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws.
        return ((LifecycleStartedCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(result);
        // The identity check lets only STARTED pass. RESUMED, although later in the lifecycle
        // order, skips the action, as do CREATED and DESTROYED.
        if ((Lifecycle.State) this.lifecycleState.getValue() == Lifecycle.State.STARTED) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
