/*
 * Suspend lambda, run in a CoroutineScope, that builds a c0_2 from its stored time in milliseconds
 * and its view model, then hands it to the view model's withSession. It does no waiting of its own
 * and finishes with Unit in one step.
 */
package assistant2;

import androidx.compose.foundation.lazy.layout.c0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TimedDispatch extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final long timeMillis;
    public final AssistantViewModel viewModel;

    public TimedDispatch(AssistantViewModel assistantViewModel, long timeMillis, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = assistantViewModel;
        this.timeMillis = timeMillis;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope argument is not kept; only the captured time and view model carry over to the
        // new instance.
        return new TimedDispatch(this.viewModel, this.timeMillis, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TimedDispatch) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before withSession is called.
        ResultKt.throwOnFailure(result);
        long millis = this.timeMillis;
        AssistantViewModel assistantViewModel = this.viewModel;
        assistantViewModel.withSession(new c0_2(millis, assistantViewModel, 3));
        return Unit.INSTANCE;
    }
}
