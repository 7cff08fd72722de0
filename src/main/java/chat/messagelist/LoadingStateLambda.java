/*
 * Suspend lambda that takes a boolean and writes it into the message list state held by
 * MessageLoader, in four variants chosen by the variant field. Variants 0 to 2 each log their flag
 * at debug level and publish a copy of the current state through updateState. Variant 3 writes
 * straight to mutableListState and also derives a second flag. Each call to invoke builds a fresh
 * instance through create, carrying the boolean in Z$0, and then runs invokeSuspend on that
 * instance.
 */
package chat.messagelist;

import io.getstream.log.Priority;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chat.model.MessageListState;
import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function2;
import app.logging2.LogFilter;
import app.logging2.LoggerConfig;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.Dispatcher;
import text.StringTemplates;

public final class LoadingStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Boolean input set by create; invokeSuspend reads it once.
     */
    public boolean Z$0;
    /**
     * Selects the behaviour, going by the log texts: 0 for loading newer messages, 1 for end of
     * old messages reached, 2 for loading older messages, and any other value for the combined
     * update.
     */
    public final int variant;
    public final MessageLoader this$0;

    public LoadingStateLambda(MessageLoader messageLoader, Continuation continuation2, int i) {
        super(2, continuation2);
        this.variant = i;
        this.this$0 = messageLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Every branch does the same thing for its variant. It unboxes obj, so a non-Boolean
        // throws ClassCastException, and keeps the value in the new instance; any value above 2
        // maps to variant 3.
        switch (this.variant) {
            case 0:
                LoadingStateLambda loadingStateLambda = new LoadingStateLambda(this.this$0, continuation2, 0);
                loadingStateLambda.Z$0 = ((Boolean) obj).booleanValue();
                return loadingStateLambda;
            case 1:
                LoadingStateLambda loadingStateLambda2 = new LoadingStateLambda(this.this$0, continuation2, 1);
                loadingStateLambda2.Z$0 = ((Boolean) obj).booleanValue();
                return loadingStateLambda2;
            case 2:
                LoadingStateLambda loadingStateLambda3 = new LoadingStateLambda(this.this$0, continuation2, 2);
                loadingStateLambda3.Z$0 = ((Boolean) obj).booleanValue();
                return loadingStateLambda3;
            default:
                LoadingStateLambda loadingStateLambda4 = new LoadingStateLambda(this.this$0, continuation2, 3);
                loadingStateLambda4.Z$0 = ((Boolean) obj).booleanValue();
                return loadingStateLambda4;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The unboxing here only checks the type; the value reaches the new instance through
        // create.
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                return ((LoadingStateLambda) create(obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 1:
                ((Boolean) obj).booleanValue();
                return ((LoadingStateLambda) create(obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 2:
                ((Boolean) obj).booleanValue();
                return ((LoadingStateLambda) create(obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            default:
                ((Boolean) obj).booleanValue();
                return ((LoadingStateLambda) create(obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MessageLoader messageLoader = this.this$0;
        switch (this.variant) {
            case 0: {
                ChatUiKt.checkResult(obj);
                boolean z = this.Z$0;
                int i = MessageLoader.STABILITY;
                // Logs only when the logger's validator accepts DEBUG for this tag, so otherwise
                // the message string is never built.
                LoggerConfig logger = messageLoader.logger();
                LogFilter validator = logger.validator;
                Priority priority = Priority.DEBUG;
                String tag = logger.tag;
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, StringTemplates.concat("[updateIsLoadingNewerMessages] #messageList; isLoadingNewerMessages: ", z), null);
                }
                // Copies the latest listState value with z passed to copy, and hands the result to
                // updateState.
                messageLoader.updateState(MessageListState.copy((MessageListState) messageLoader.listState.getValue(), null, false, false, false, z, false, null, null, 0, null, null, 2031));
                return UnitMarker.INSTANCE;
            }
            case 1: {
                ChatUiKt.checkResult(obj);
                boolean z2 = this.Z$0;
                int i2 = MessageLoader.STABILITY;
                LoggerConfig logger = messageLoader.logger();
                LogFilter validator = logger.validator;
                Priority priority = Priority.DEBUG;
                String tag = logger.tag;
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, StringTemplates.concat("[updateEndOfOldMessagesReached] #messageList; endOfOldMessagesReached: ", z2), null);
                }
                // Same pattern as variant 0, with z2 in the third value argument of copy.
                messageLoader.updateState(MessageListState.copy((MessageListState) messageLoader.listState.getValue(), null, false, z2, false, false, false, null, null, 0, null, null, 2043));
                return UnitMarker.INSTANCE;
            }
            case 2: {
                ChatUiKt.checkResult(obj);
                boolean z3 = this.Z$0;
                int i3 = MessageLoader.STABILITY;
                LoggerConfig logger = messageLoader.logger();
                LogFilter validator = logger.validator;
                Priority priority = Priority.DEBUG;
                String tag = logger.tag;
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, StringTemplates.concat("[updateIsLoadingOlderMessages] #messageList; isLoadingOlderMessages: ", z3), null);
                }
                // Here z3 goes in the sixth value argument of copy.
                messageLoader.updateState(MessageListState.copy((MessageListState) messageLoader.listState.getValue(), null, false, false, false, false, z3, null, null, 0, null, null, 2015));
                return UnitMarker.INSTANCE;
            }
            default: {
                ChatUiKt.checkResult(obj);
                boolean z4 = this.Z$0;
                Dispatcher dispatcher = messageLoader.mutableListState;
                boolean z5 = false;
                // z5 is true only when z4 is false and the state already marks older messages as
                // loading. For example, z4 false with loading true gives true, and z4 true gives
                // false.
                if (!z4 && ((MessageListState) dispatcher.getValue()).isLoadingOlderMessages) {
                    z5 = true;
                }
                // Unlike variants 0 to 2, this writes through mutableListState.updateValue without
                // logging. It puts z4 in the third value argument, as variant 1 does, and z5 in
                // the sixth, as variant 2 does.
                dispatcher.updateValue(null, MessageListState.copy((MessageListState) dispatcher.getValue(), null, false, z4, false, false, z5, null, null, 0, null, null, 2011));
                return UnitMarker.INSTANCE;
            }
        }
    }
}
