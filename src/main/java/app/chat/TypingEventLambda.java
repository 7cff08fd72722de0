/*
 * Suspend function over a ChatApi that passes a typing event name to createLocalChannel for one
 * channel: index 0 uses "typing.start" and any other index uses "typing.stop". create binds the
 * ChatApi given to invoke into api on a fresh copy that shares the channel type, channel id, extra
 * data and timestamp. invokeSuspend returns whatever createLocalChannel returns.
 */
package app.chat;

import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import app.chat.client.ChatApi;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Date;
import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TypingEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    /**
     * Not set by the constructor; only create fills it, so calling invokeSuspend on an instance
     * that did not come from create fails with NullPointerException.
     */
    public Object api;
    public final String channelId;
    public final Date createdAt;
    public final Map extraData;
    public final String channelType;

    /**
     * Arguments come in the order channel type, channel id, extra data map, creation date,
     * continuation, case index.
     */
    public TypingEventLambda(String str, String str2, Map map, Date date, Continuation continuation2, int i3) {
        super(2, continuation2);
        this.caseIndex = i3;
        this.channelType = str;
        this.channelId = str2;
        this.extraData = map;
        this.createdAt = date;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Non-zero indices are rebuilt as 1, which still selects typing.stop.
        if (caseIndex != 0) {
            Object obj2 = this.createdAt;
            TypingEventLambda i20Assist = new TypingEventLambda(this.channelType, this.channelId, this.extraData, (Date) obj2, continuation2, 1);
            i20Assist.api = obj;
            return i20Assist;
        } else {
            Object obj3 = this.createdAt;
            TypingEventLambda i20Assist2 = new TypingEventLambda(this.channelType, this.channelId, this.extraData, (Date) obj3, continuation2, 0);
            i20Assist2.api = obj;
            return i20Assist2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (caseIndex != 0) {
            return ((TypingEventLambda) create((ChatApi) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
        } else {
            return ((TypingEventLambda) create((ChatApi) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // The event name is the only difference between the two branches; all other
                // arguments are the captured fields.
                return ((ChatApi) api).createLocalChannel("typing.start", channelType, channelId, extraData, createdAt);

            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                return ((ChatApi) api).createLocalChannel("typing.stop", channelType, channelId, extraData, createdAt);
        }
    }
}
