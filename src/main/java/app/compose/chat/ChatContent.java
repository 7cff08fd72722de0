/*
 * A composable function object that stores every argument for TradeScreens.TradeScreen and passes
 * them on each time it is invoked, together with the Composer it receives. invoke reads all the
 * stored fields and passes them in the same order the constructor took them, so the object can run
 * again later with identical inputs.
 */
package app.compose.chat;

import androidx.compose.runtime.h2_2;

import app.navigation7.NavControllerFunctionRef;

import evmedex.view.CallbackRouter;

import jobdetails.JobDetailsState;
import kotlin.Unit;

public final class ChatContent implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final JobDetailsState chatState;
    public final kotlin.jvm.functions.Function2 header;
    public final oo.a_2 messageMapper;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onLoadMore;
    public final kotlin.jvm.functions.Function1 onReaction;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function2 onScroll;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onTyping;
    public final CallbackRouter reactions;
    public final NavControllerFunctionRef scrollState;
    public final kotlin.jvm.functions.Function3 listState;
    public final CallbackRouter typing;

    /**
     * Several parameters are stored under different names: onMessageAction becomes onAction,
     * onTypingQueryChange becomes onScroll, listContent becomes typing, and tempControl becomes
     * onDismiss. What counts is the position each value holds in the TradeScreen call.
     */
    public ChatContent(JobDetailsState chatStateAdapter, kotlin.jvm.functions.Function1 onMessageAction, NavControllerFunctionRef messageInteractionHandler, kotlin.jvm.functions.Function2 onTypingQueryChange, oo.a_2 chatTextFormatter, kotlin.jvm.functions.Function1 onLoadMore, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function2 header, CallbackRouter listContent, kotlin.jvm.functions.Function1 onTypingSelect, kotlin.jvm.functions.Function3 mentionListContent, kotlin.jvm.functions.Function1 onMentionSelect, CallbackRouter quotedMessage, kotlin.jvm.functions.Function1 onMessageQuotedMessageClick, kotlin.jvm.functions.Function1 tempControl, int changed) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        changed = this.$$changed;
        // Bit 0 of the stored flags is forced on before h2_2.B receives them; for example, a
        // stored 6 is passed as 7, and a stored 7 stays 7.
        TradeScreens.TradeScreen(this.chatState, this.onAction, this.scrollState, this.onScroll, this.messageMapper, this.onLoadMore, this.onRetry, this.header, this.typing, this.onTyping, this.listState, this.onSelect, this.reactions, this.onReaction, this.onDismiss, composer, h2_2.B(changed | 1));
        return Unit.INSTANCE;
    }
}
