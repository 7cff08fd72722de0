/*
 * Suspend lambda that logs the start of a mark-read or mark-unread request for one message.
 * caseIndex 0 selects the read text and any other value selects the unread text. create copies the
 * client, channel type, channel id and message id into a fresh instance, and invoke runs that
 * instance at once. invokeSuspend writes one DEBUG line and returns UnitMarker without suspending.
 */
package app.chat;

import app.brand.theme.BrandStringUtils;
import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import app.logging2.LoggerConfig;
import io.getstream.log.Priority;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MarkReadLambda extends SuspendLambda implements Function1<Object, Object> {
    public final int caseIndex;
    public final ChatClient client;
    public final String messageId;
    public final String channelType;
    public final String channelId;

    /**
     * Arguments come in the order client, channel type, channel id, message id. The arity of 1
     * given to super matches the single continuation argument that invoke takes.
     */
    public MarkReadLambda(ChatClient chatClient, String str, String str2, String str3, Continuation continuation, int i2) {
        super(1, continuation);
        this.caseIndex = i2;
        this.client = chatClient;
        this.channelType = str;
        this.channelId = str2;
        this.messageId = str3;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Any non-zero index is rebuilt as 1, which behaves the same in invokeSuspend because only
        // 0 is tested there.
        if (caseIndex != 0) {
            String str = this.messageId;
            return new MarkReadLambda(this.client, this.channelType, this.channelId, str, continuation, 1);
        } else {
            String str2 = this.messageId;
            return new MarkReadLambda(this.client, this.channelType, this.channelId, str2, continuation, 0);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        if (caseIndex != 0) {
            // Each call runs a fresh copy built by create, and obj must be a Continuation or the
            // cast throws ClassCastException.
            return ((MarkReadLambda) create((Continuation) obj)).invokeSuspend(UnitMarker.INSTANCE);
        } else {
            return ((MarkReadLambda) create((Continuation) obj)).invokeSuspend(UnitMarker.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatClient.Companion companion;
        switch (caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                companion = ChatClient.companion;
                LoggerConfig loggerConfig = client.getLoggerConfig();
                Priority priority = Priority.DEBUG;

                String str = channelType;
                String str2 = channelId;
                // The text is built only when DEBUG is loggable for the tag. With type
                // "messaging", id "general" and message "m1" it reads "[markMessageRead]
                // #doOnStart; cid: messaging:general, msgId: m1".
                if (loggerConfig.validator.isLoggable(priority, loggerConfig.tag)) {
                    loggerConfig.delegate.log(priority, loggerConfig.tag, BrandStringUtils.buildFiveStrings("[markMessageRead] #doOnStart; cid: ", str, ":", str2, ", msgId: ").append(this.messageId).toString(), null);
                }
                return UnitMarker.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                companion = ChatClient.companion;
                LoggerConfig loggerConfig2 = client.getLoggerConfig();
                Priority priority2 = Priority.DEBUG;

                str = channelType;
                String str3 = channelId;
                if (loggerConfig2.validator.isLoggable(priority2, loggerConfig2.tag)) {
                    // Same layout as the read branch, but with the "[markUnread]" prefix.
                    loggerConfig2.delegate.log(priority2, loggerConfig2.tag, BrandStringUtils.buildFiveStrings("[markUnread] #doOnStart; cid: ", str, ":", str3, ", msgId: ").append(this.messageId).toString(), null);
                }
                return UnitMarker.INSTANCE;
        }
    }
}
