package app.compose.chat;

import androidx.compose.runtime.h2_2;

import app.room.result.r0_2;

import app.navigation7.NavControllerFunctionRef;

import evmedex.view.CallbackRouter;

import jobdetails.JobDetailsState;

/**
 * Constructor parameters are stored in fields with different names, e.g. messageInteractionHandler
 * in scrollState and listContent in typing; invoke passes them to TradeScreen in constructor
 * order.
 */
public final class ChatContent implements bn0.p_2 {
    public final int $$changed;
    public final JobDetailsState chatState;
    public final bn0.p_2 header;
    public final oo.a_2 messageMapper;
    public final bn0.l_2 onAction;
    public final bn0.l_2 onDismiss;
    public final bn0.l_2 onLoadMore;
    public final bn0.l_2 onReaction;
    public final bn0.l_2 onRetry;
    public final bn0.p_2 onScroll;
    public final bn0.l_2 onSelect;
    public final bn0.l_2 onTyping;
    public final CallbackRouter reactions;
    public final NavControllerFunctionRef scrollState;
    public final bn0.q_2 listState;
    public final CallbackRouter typing;

    public ChatContent(JobDetailsState chatStateAdapter, bn0.l_2 onMessageAction, NavControllerFunctionRef messageInteractionHandler, bn0.p_2 onTypingQueryChange, oo.a_2 chatTextFormatter, bn0.l_2 onLoadMore, bn0.l_2 onRetry, bn0.p_2 header, CallbackRouter listContent, bn0.l_2 onTypingSelect, bn0.q_2 mentionListContent, bn0.l_2 onMentionSelect, CallbackRouter quotedMessage, bn0.l_2 onMessageQuotedMessageClick, bn0.l_2 tempControl, int changed) {
        this.chatState = chatStateAdapter;
        this.onAction = onMessageAction;
        this.scrollState = messageInteractionHandler;
        this.onScroll = onTypingQueryChange;
        this.messageMapper = chatTextFormatter;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.header = header;
        this.typing = listContent;
        this.onTyping = onTypingSelect;
        this.listState = mentionListContent;
        this.onSelect = onMentionSelect;
        this.reactions = quotedMessage;
        this.onReaction = onMessageQuotedMessageClick;
        this.onDismiss = tempControl;
        this.$$changed = changed;
    }

    @Override // bn0.p_2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        androidx.compose.runtime.q_2 composer = (androidx.compose.runtime.q_2) obj;
        ((Integer) obj2).intValue();
        changed = this.$$changed;
        // changed | 1 forces the lowest bit on, e.g. 4 becomes 5 while 5 stays 5; the result then
        // goes through h2_2.B.
        TradeScreens.TradeScreen(this.chatState, this.onAction, this.scrollState, this.onScroll, this.messageMapper, this.onLoadMore, this.onRetry, this.header, this.typing, this.onTyping, this.listState, this.onSelect, this.reactions, this.onReaction, this.onDismiss, composer, h2_2.B(changed | 1));
        return r0_2.a;
    }
}
