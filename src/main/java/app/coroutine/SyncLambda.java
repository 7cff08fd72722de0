/*
 * A two-argument suspend lambda whose body never suspends. It passes the resume value to
 * ChatUiKt.throwOnFailure, calls request.execute(input) and returns Unit. invoke makes a fresh
 * copy through create and runs it at once.
 */
package app.coroutine;

import app.async.tasks.SearchRequest;
import app.chat.ui2.ChatUiKt;
import app.result.ResultWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that hands {@link #input} to {@link #request}. */
public final class SyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int stateIndex;
    public final SearchRequest request;
    public final ResultWrapper input;

    public SyncLambda(SearchRequest request, ResultWrapper input, Continuation completion, int stateIndex) {
        // The arity 2 matches the Function2 interface this lambda implements.
        super(2, completion);
        this.stateIndex = stateIndex;
        this.request = request;
        this.input = input;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(result);
        request.execute(input);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and each copy shares the same request, input and
        // stateIndex.
        return new SyncLambda(request, input, completion, stateIndex);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the copy's body straight away with Unit as the resume value, so this call returns
        // Unit once execute finishes.
        return ((SyncLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
