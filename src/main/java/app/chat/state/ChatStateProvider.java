/*
 * Builds one of four chat objects from the settings held by a ChatStateHolder, chosen by an index
 * fixed at construction. The four objects are a ChatStateFactory result, a ChannelState, a
 * ChatLoader around a MessageLoader, and a ComposeLambdaDispatcher around a TypingController.
 * Every invoke builds a new object from the holder's fields as they are at that call. Index 3 and
 * any value outside 0 to 2, negative ones included, take the default branch.
 */
package app.chat.state;

import app.chat.compose6.ChatValueMapper;
import app.chat.config.MessageConfig;
import app.chat.factory.ChatStateFactory;
import app.chat.format.ChatTextFormatter;
import paging.PageLoader;
import app.chat.source.MessageSource;

import chat.messagelist.MessageListDefaults;
import chat.messagelist.MessageLoader;
import chat.messagelist.MessageSeparator;

import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility;

import typing.TypingController;

import up0.n2_2;

public final class ChatStateProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ChatStateHolder owner;

    public ChatStateProvider(ChatStateHolder chatStateHolder, int index) {
        this.index = index;
        this.owner = chatStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        ChatStateHolder owner = this.owner;
        switch (index) {
            case 0:
                // The same chatClient field supplies the first argument and is also the receiver
                // of v, which is given a new ChatValueMapper(17).
                return ChatStateFactory.create(owner.chatClient, owner.channelId, owner.messageLimit, owner.chatClient.v(new ChatValueMapper(17)));
            case 1:
                int stable = ChatStateHolder.stable;
                String channelId = owner.channelId;
                String messageId = owner.messageId;
                // Only the channel id and message id come from the holder; the remaining arguments
                // are fixed.
                return new ChannelState(channelId, null, null, messageId, 6, null);
            case 2:
                String channelId2 = owner.channelId;
                ChatTextFormatter formatter = new ChatTextFormatter(13);
                boolean olderToNewer = owner.olderToNewer;
                String messageId2 = owner.messageId;
                String threadId = owner.threadId;
                int messageLimit = owner.messageLimit;
                a90.t_2 chatClient = owner.chatClient;
                ya0.a_2 clientState = owner.clientState;
                // The current value of messagesState is taken at this call and cast to n2_2; a
                // value of another type throws ClassCastException here.
                n2_2 state = (n2_2) owner.messagesState.getValue();
                boolean showSystemMessages = owner.showSystemMessages;
                boolean showDateSeparators = owner.showDateSeparators;
                DeletedMessageVisibility deletedMessageVisibility = owner.deletedMessageVisibility;
                MessageConfig messageConfig = owner.messageConfig;
                MessageSeparator dateSeparator = owner.dateSeparator;
                MessageSeparator threadSeparator = owner.threadSeparator;
                MessageListDefaults listDefaults = owner.listDefaults;
                boolean separatorInEmptyThread = owner.separatorInEmptyThread;
                boolean threadSeparatorInEmptyThread = owner.threadSeparatorInEmptyThread;
                // Arguments are positional, and their order differs from the reads above:
                // deletedMessageVisibility comes before showDateSeparators, and showSystemMessages
                // comes after messageConfig.
                MessageLoader chatController = new MessageLoader(channelId2, formatter, olderToNewer, messageId2, threadId, messageLimit, chatClient, clientState, state, deletedMessageVisibility, showDateSeparators, messageConfig, showSystemMessages, dateSeparator, threadSeparator, listDefaults, separatorInEmptyThread, threadSeparatorInEmptyThread);
                a90.t_2 chatClient2 = owner.chatClient;
                return new ChatLoader(chatController, chatClient2);
            default:
                String channelId3 = owner.channelId;
                a90.t_2 chatClient3 = owner.chatClient;
                MessageSource messageSource = owner.messageSource;
                PageLoader pageLoader = owner.pageLoader;
                kotlin.jvm.functions.Function1 onDeleteFailure = owner.onDeleteFailure;
                // This branch reads messagesState again on its own, with the same cast to n2_2 as
                // branch 2.
                n2_2 state2 = (n2_2) owner.messagesState.getValue();
                int composerLimit = owner.composerLimit;
                boolean linkPreviewsEnabled = owner.linkPreviewsEnabled;
                // Only composerLimit and linkPreviewsEnabled come from the holder; the second
                // argument is fixed at false.
                TypingController.Config config = new TypingController.Config(composerLimit, false, linkPreviewsEnabled, 2, null);
                TypingController typingController = new TypingController(channelId3, chatClient3, state2, messageSource, pageLoader, onDeleteFailure, config, null, 128, null);
                return new ComposeLambdaDispatcher(typingController);
        }
    }
}
