/*
 * A suspend block that takes a flow collector, emits ChatLoader.State.Loading to it once and then
 * finishes. create makes a fresh instance that holds the collector, and invoke runs that instance.
 * invokeSuspend is a two-state machine: label 0 emits, and label 1 is the resume point after an
 * emit that suspended.
 */
package app.chat.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private Object L$0;
    private int label;
    public LoadingCollector(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingCollector) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance is always built with arity 2, and the collector is stored before the
        // block runs.
        LoadingCollector loadingCollector = new LoadingCollector(2, continuation);
        loadingCollector.L$0 = obj;
        return loadingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Emits the Loading instance through the collector before any data arrives.
            ChatLoader.State.Loading loading = ChatLoader.State.Loading.INSTANCE;
            kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) this.L$0;
            // label is set to 1 before emit so that, if emit suspends, the resume enters the
            // second branch rather than emitting again.
            this.label = 1;
            if (flowCollector.emit(loading, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
