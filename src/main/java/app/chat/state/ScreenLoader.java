/*
 * A suspend block, run for a ChatLoader, that wires the loader's message data into its liveState
 * and never suspends itself. It passes messagesFlow, listStateFlow and a CombineSuspendLambda to
 * s1_2, then hands that with 5L to up0.r.k. The result is paired with a LoadingCollector through
 * up0.w_2, wrapped in a ThrottledCollector for the same loader, converted by yb0.b0_2.I, and given
 * to liveState.l.
 */
package app.chat.state;

import androidx.lifecycle.l0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.valmemex.CombineSuspendLambda;

import app.channel.ui.ChannelObserver;

import chat.messagelist.MessageLoader;

import app.review.ui2.c0_2;

import up0.p2_2;
import up0.s1_2;
import up0.x1_2;

public final class ScreenLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatLoader owner;

    public ScreenLoader(kotlin.coroutines.Continuation continuation, ChatLoader chatLoader) {
        super(2, continuation);
        this.owner = chatLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenLoader) create((c0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming argument is dropped; the only thing a new instance carries over is the
        // ChatLoader.
        return new ScreenLoader(continuation, this.owner);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChatLoader chatLoader = this.owner;
        MessageLoader messageLoader = chatLoader.messageLoader;
        x1_2 messagesFlow = messageLoader.messagesFlow;
        p2_2 listStateFlow = messageLoader.listStateFlow;
        CombineSuspendLambda combine = new CombineSuspendLambda(3, null, 10);
        kotlinx.coroutines.flow.Flow throttled = up0.r.k(new s1_2(messagesFlow, listStateFlow, combine), 5L);
        LoadingCollector loadingCollector = new LoadingCollector(2, null);
        up0.w_2 withLoading = new up0.w_2(loadingCollector, throttled);
        androidx.lifecycle.i_2 liveData = yb0.b0_2.I(new ThrottledCollector(withLoading, chatLoader), null, 3);
        l0_2 liveState = chatLoader.liveState;
        ObserverCallback callback = new ObserverCallback(chatLoader, 2);
        // Every run builds a fresh chain and passes it to liveState.l again, with ObserverCallback
        // index 2 wrapped in a ChannelObserver with index 5.
        liveState.l(liveData, new ChannelObserver(5, callback));
        return Unit.INSTANCE;
    }
}
