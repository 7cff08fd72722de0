/*
 * Clears the trade ID list of a TradeIdsMessage as a two-argument suspend lambda that never
 * suspends. invoke casts its arguments, builds a fresh instance through create that holds the
 * message, and runs invokeSuspend with UnitMarker.INSTANCE as the result. invokeSuspend derives a
 * builder from the message, clears the trade IDs on it and returns the builder's d() result.
 */
package trades;

import app.chat.ui2.ChatUiKt;

import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

import kotlin.coroutines.Continuation;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearTradeIdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object tradeIds;

    public ClearTradeIdsContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearTradeIdsContinuation) create((TradeIdsMessage) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GeneratedMessageLite message = (TradeIdsMessage) this.tradeIds;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the incoming result before the message or builder is touched.
        ChatUiKt.throwOnFailure(result);
        TradeIdsMessage.Builder builder = (TradeIdsMessage.Builder) message.t();
        builder.clearTradeIds();
        return builder.d();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance with arity 2 is made on every call, so separate invocations never share
        // the tradeIds field.
        ClearTradeIdsContinuation clearTradeIdsContinuation = new ClearTradeIdsContinuation(2, continuation2);
        clearTradeIdsContinuation.tradeIds = obj;
        return clearTradeIdsContinuation;
    }
}
