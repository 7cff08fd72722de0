/*
 * Captures seventeen screen inputs at construction and, each time it is invoked with two
 * arguments, forwards all of them to AnalyticsContext.render together with the first argument cast
 * to androidx.compose.runtime.Composer and an int taken from h2_2.B. It then returns
 * UnitMarker.INSTANCE, so callers of this Function2 always get that marker. The captured values go
 * to render in field declaration order.
 */
package chat.compose;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import theme.ChatColors;

import io.getstream.chat.android.models.User;

import app.room.result.UnitMarker;

import s1.s_2;

import lazy.list.ChannelListState;

import app.chat.channels.ChannelsState;

import o1.b_2;

public final class ChatScreenContent implements Function2 {
    public final ChannelsState viewModel;
    public final User user;
    public final s_2 modifier;
    public final ChatColors colors;
    public final ChannelListState typography;
    public final Function0 onClick;
    public final Function1 onSend;
    public final Function1 onCancel;
    public final Function1 onReaction;
    public final Function2 content;
    public final b_2 scrollState;
    public final Function3 onAction;
    public final Function3 onLoad;
    public final Function3 onRetry;
    public final b_2 listState;
    public final Function4 state;
    public final Function3 onDismiss;

    /**
     * Each of the seventeen values is stored unchanged with no validation, so a null input reaches
     * render as given.
     */
    public ChatScreenContent(ChannelsState viewModel,
            User user,
            s_2 modifier,
            ChatColors colors,
            ChannelListState typography,
            Function0 onClick,
            Function1 onSend,
            Function1 onCancel,
            Function1 onReaction,
            Function2 content,
            b_2 scrollState,
            Function3 onAction,
            Function3 onLoad,
            Function3 onRetry,
            b_2 listState,
            Function4 state,
            Function3 onDismiss,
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
        // changed is recomputed on every invoke from a fixed constant through h2_2.B and goes to
        // render as its last argument; a first argument that is not a Composer makes the cast
        // throw ClassCastException.
        int changed = h2_2.B(805309441);
        // obj must be the runtime Function3 type, or the cast throws ClassCastException.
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
                (androidx.compose.runtime.Composer) obj,
                changed);
        // Returning the shared UnitMarker.INSTANCE gives every invocation the same result object.
        return UnitMarker.INSTANCE;
    }
}
