/*
 * Six-argument suspend lambda whose result is the current data of the captured channel source,
 * read by casting that source to ChannelStateStore.
 */
package chat.messagelist;

import io.getstream.chat.android.models.ChannelData;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chat.channel.ChannelStateStore;
import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function6;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import datasource.ChannelDataSource;

public final class ChannelLoadLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final ChannelDataSource $channelSource;

    public ChannelLoadLambda(ChannelDataSource channelDataSource, Continuation continuation2) {
        super(6, continuation2);
        this.$channelSource = channelDataSource;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ChannelData channelData = (ChannelData) obj;
        List list = (List) obj2;
        ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        List list2 = (List) obj5;
        Continuation continuation2 = (Continuation) obj6;
        return new ChannelLoadLambda(this.$channelSource, continuation2).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.checkResult(obj);
        // The cast requires the captured ChannelDataSource to be a ChannelStateStore; any other
        // implementation throws ClassCastException here.
        return ((ChannelStateStore) this.$channelSource).getData();
    }
}
