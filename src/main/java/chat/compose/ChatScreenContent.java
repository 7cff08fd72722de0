package chat.compose;

import androidx.compose.runtime.h2_2;

import app.function.a_2;
import app.function.l_2;
import app.function.p_2;
import app.function.q_2;
import app.function.r;

import theme.ChatColors;

import io.getstream.chat.android.models.User;

import app.room.result.UnitMarker;

import s1.s_2;

import lazy.list.ChannelListState;

import app.chat.channels.ChannelsState;

import o1.b_2;

/**
 * This object holds every argument for one render call, so it can be invoked again later with
 * exactly the same seventeen values.
 */
public final class ChatScreenContent implements p_2 {
    public final ChannelsState viewModel;
    public final User user;
    public final s_2 modifier;
    public final ChatColors colors;
    public final ChannelListState typography;
    public final a_2 onClick;
    public final l_2 onSend;
    public final l_2 onCancel;
    public final l_2 onReaction;
    public final p_2 content;
    public final b_2 scrollState;
    public final q_2 onAction;
    public final q_2 onLoad;
    public final q_2 onRetry;
    public final b_2 listState;
    public final r state;
    public final q_2 onDismiss;

    public ChatScreenContent(ChannelsState viewModel,
            User user,
            s_2 modifier,
            ChatColors colors,
            ChannelListState typography,
            a_2 onClick,
            l_2 onSend,
            l_2 onCancel,
            l_2 onReaction,
            p_2 content,
            b_2 scrollState,
            q_2 onAction,
            q_2 onLoad,
            q_2 onRetry,
            b_2 listState,
            r state,
            q_2 onDismiss,
            int flags) {
        this.viewModel = viewModel;
        this.user = user;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.onClick = onClick;
        this.onSend = onSend;
        this.onCancel = onCancel;
        this.onReaction = onReaction;
        this.content = content;
        this.scrollState = scrollState;
        this.onAction = onAction;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.listState = listState;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed mask comes from a fixed constant, so every invocation passes the same bits
        // regardless of its arguments.
        int changed = h2_2.B(805309441);
        // obj must be the runtime q_2 type, or the cast throws ClassCastException.
        AnalyticsContext.render(this.viewModel,
                this.user,
                this.modifier,
                this.colors,
                this.typography,
                this.onClick,
                this.onSend,
                this.onCancel,
                this.onReaction,
                this.content,
                this.scrollState,
                this.onAction,
                this.onLoad,
                this.onRetry,
                this.listState,
                this.state,
                this.onDismiss,
                (androidx.compose.runtime.q_2) obj,
                changed);
        // This always returns the shared unit marker, whatever the render did.
        return UnitMarker.INSTANCE;
    }
}
