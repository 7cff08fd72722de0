/*
 * Adapts a one-argument callback into a three-argument suspend lambda. invoke creates a fresh
 * handler bound to the given continuation, stores the packed long taken from the x1.e_2 argument,
 * and runs invokeSuspend at once. That step rewraps the long in a new x1.e_2, passes it to the
 * callback, and completes with Unit without suspending.
 */
package app.compose.ui2;

import app.flow2.f1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public long pointerValue;
    public final kotlin.jvm.functions.Function1 callback;

    public PointerInputHandler(kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function1 callback) {
        super(3, completion);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        f1_2 pressScope = (f1_2) scope;
        long packedOffset = ((x1.e_2) offset).a;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // A new instance per call keeps pointerValue from being shared between invocations.
        PointerInputHandler handler = new PointerInputHandler(completion, callback);
        handler.pointerValue = packedOffset;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so the callback never runs in that
        // case.
        ResultKt.throwOnFailure(result);
        long pointerValue = this.pointerValue;
        x1.e_2 offset = new x1.e_2(pointerValue);
        callback.invoke(offset);
        return Unit.INSTANCE;
    }
}
