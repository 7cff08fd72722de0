/*
 * Coroutine body with four parameters: invoke ignores its data arguments, builds a fresh instance
 * bound to the caller's continuation, and runs it at once. The body passes the resume value
 * through throwIfFailure and returns the owner's loaded state. The index only decides which
 * argument types invoke expects, and both paths end in the same loadState call. So the result
 * never depends on the channel data, list or numbers passed in.
 */
package app.channel.ui2;

import app.chat.channel.ChannelStateStore;
import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function4;
import app.room.result.UnitMarker;

import io.getstream.chat.android.models.ChannelData;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import datasource.ChannelDataSource;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChannelDataSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public final int index;
    public final ChannelDataSource owner;

    public ChannelDataSuspendLambda(ChannelDataSource channelDataSource, Continuation continuation2, int i) {
        // Arity 4 matches the Function4 contract of three data arguments plus the continuation.
        super(4, continuation2);
        this.index = i;
        this.owner = channelDataSource;
    }

    @Override
    public final Object invoke(Object channelData, Object list, Object fId, Object obj) {
        int i = this.index;
        ChannelData data = (ChannelData) channelData;
        switch (i) {
            case 0: {
                List list2 = (List) list;
                ((Number) fId).intValue();
                Continuation continuation = (Continuation) obj;
                // Each call gets its own instance tied to the continuation passed last, and it
                // keeps index 0 so invokeSuspend takes the matching branch.
                ChannelDataSuspendLambda channelDataSuspendLambda = new ChannelDataSuspendLambda(owner, continuation, 0);
                return channelDataSuspendLambda.invokeSuspend(UnitMarker.INSTANCE);
            }
            default: {
                ((Number) list).intValue();
                ((Number) fId).intValue();
                Continuation continuation2 = (Continuation) obj;
                ChannelDataSuspendLambda channelDataSuspendLambda = new ChannelDataSuspendLambda(owner, continuation2, 1);
                return channelDataSuspendLambda.invokeSuspend(UnitMarker.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        ChannelDataSource owner = this.owner;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwIfFailure(obj);
                // The owner must be a ChannelStateStore, or this cast throws ClassCastException.
                return ((ChannelStateStore) owner).loadState();
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwIfFailure(obj);
                return ((ChannelStateStore) owner).loadState();
            }
        }
    }
}
