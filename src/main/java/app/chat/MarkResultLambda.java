/*
 * Suspend lambda that logs, at VERBOSE level, the outcome of a mark-read or mark-unread request.
 * create builds a fresh instance carrying the client, channel type, channel id, message id and the
 * ResultWrapper passed as the first invoke argument. invokeSuspend then formats that result into
 * one log line and returns UnitMarker without suspending. caseIndex 0 selects the read wording and
 * any other value the unread wording.
 */
package app.chat;

import app.brand.theme.BrandStringUtils;
import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import app.logging2.LoggerConfig;
import io.getstream.log.Priority;
import results.ResultWrapper;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MarkResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final ChatClient client;
    /**
     * Set only by create, from the first invoke argument, and read back as a ResultWrapper in
     * invokeSuspend.
     */
    public Object result;
    public final String channelId;
    public final String channelType;
    public final String messageId;

    /**
     * Parameters come in the order client, channel type, channel id, message id. super receives
     * arity 2, for the result and continuation arguments.
     */
    public MarkResultLambda(ChatClient chatClient, String channelType, String channelId, String str, Continuation continuation2, int i2) {
        super(2, continuation2);
        this.caseIndex = i2;
        this.client = chatClient;
        this.channelType = channelType;
        this.channelId = channelId;
        this.messageId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Non-zero indices are normalized to 1; the behaviour is the same because invokeSuspend
        // only tests for 0.
        if (caseIndex != 0) {
            String str = messageId;
            MarkResultLambda unreadHandler = new MarkResultLambda(client, channelType, channelId, str, continuation2, 1);
            unreadHandler.result = obj;
            return unreadHandler;
        } else {
            String str2 = messageId;
            MarkResultLambda readHandler = new MarkResultLambda(client, channelType, channelId, str2, continuation2, 0);
            readHandler.result = obj;
            return readHandler;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (caseIndex != 0) {
            // A first argument that is not a ResultWrapper fails this cast with ClassCastException
            // before anything is logged.
            return ((MarkResultLambda) create((ResultWrapper) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
        } else {
            return ((MarkResultLambda) create((ResultWrapper) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatClient.Companion companion;
        switch (caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                ResultWrapper resultWrapper = (ResultWrapper) result;
                companion = ChatClient.companion;
                LoggerConfig loggerConfig = client.getLoggerConfig();
                Priority priority = Priority.VERBOSE;

                String str = channelType;
                String str2 = channelId;
                // Built only if VERBOSE is loggable. With type "messaging", id "general" and
                // message "m1" the text is "[markMessageRead] #doOnResult;
                // completed(messaging:general-m1): " followed by the result's string form.
                if (loggerConfig.validator.isLoggable(priority, loggerConfig.tag)) {
                    loggerConfig.delegate.log(priority, loggerConfig.tag, BrandStringUtils.buildFiveStrings("[markMessageRead] #doOnResult; completed(", str, ":", str2, "-").append(messageId).append("): ").append(resultWrapper).toString(), null);
                }
                return UnitMarker.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                ResultWrapper resultWrapper2 = (ResultWrapper) result;
                companion = ChatClient.companion;
                LoggerConfig loggerConfig2 = client.getLoggerConfig();
                Priority priority2 = Priority.VERBOSE;

                str = channelType;
                String str3 = channelId;
                // Unlike the read branch, the message id follows a comma and a space, for example
                // "completed(messaging:general, m1): ".
                if (loggerConfig2.validator.isLoggable(priority2, loggerConfig2.tag)) {
                    loggerConfig2.delegate.log(priority2, loggerConfig2.tag, BrandStringUtils.buildFiveStrings("[markUnread] #doOnResult; completed(", str, ":", str3, ", ").append(messageId).append("): ").append(resultWrapper2).toString(), null);
                }
                return UnitMarker.INSTANCE;
        }
    }
}
