/*
 * For each query state it receives, binds four sources to the view model's holders. The query's
 * channel state and the channel mutes feed stateData through callback kinds 1 and 2. Two query
 * flags feed paginationData through kinds 3 and 4. Every binding uses collectJob, so all four
 * share that job's lifetime. create copies the event into a fresh instance, and invoke builds that
 * instance and runs it at once.
 */
package app.channel.list;

import androidx.lifecycle.l0_2;

import app.chat.ui2.ChatUiKt;
import app.chat.ui2.UiHelpersKt;
import app.compose.util.ComposeHelpersKt;
import app.messages.callbacks.FunctionObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import of0.b_2;

import pf0.e_2;

import app.review.ui2.c0_2;
import app.review.ui2.l1_2;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final l1_2 collectJob;
    public final c0_2 scope;
    public final ChannelState viewModel;

    public EventCollector(c0_2 coroutineScope, ChannelState channelViewModel, l1_2 job, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.viewModel = channelViewModel;
        this.collectJob = job;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EventCollector eventCollector = new EventCollector(this.scope, this.viewModel, this.collectJob, continuation);
        eventCollector.event = obj;
        return eventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a b_2, or the cast fails before anything is bound.
        return ((EventCollector) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown here instead of being bound.
        ChatUiKt.throwOnFailure(obj);
        // If the scope is no longer active, nothing is bound.
        if (!UiHelpersKt.isCoroutineActive(this.scope)) {
            return Unit.INSTANCE;
        }
        e_2 queryState = (e_2) ((b_2) this.event);
        l0_2 stateData = this.viewModel.stateData;
        // Field t of the query state drives kind 1, which turns each query state into the list
        // state.
        ComposeHelpersKt.bindToLifecycle(stateData, this.collectJob, queryState.t, new FunctionObserver(2, new ChannelListCallback(this.viewModel, 1)));
        ComposeHelpersKt.bindToLifecycle(stateData, this.collectJob, this.viewModel.channelMutes, new FunctionObserver(2, new ChannelListCallback(this.viewModel, 2)));
        l0_2 paginationData = this.viewModel.paginationData;
        // Field q feeds the loading-more flag (kind 3), and r_2 feeds the end-reached flag (kind
        // 4).
        ComposeHelpersKt.bindToLifecycle(paginationData, this.collectJob, queryState.q, new FunctionObserver(2, new ChannelListCallback(this.viewModel, 3)));
        ComposeHelpersKt.bindToLifecycle(paginationData, this.collectJob, queryState.r_2, new FunctionObserver(2, new ChannelListCallback(this.viewModel, 4)));
        return Unit.INSTANCE;
    }
}
