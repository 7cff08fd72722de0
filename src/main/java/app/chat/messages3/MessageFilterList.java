/*
 * Builds a fresh list of up to eleven message item renderers each time it is invoked, then keeps
 * only those that the caller's filterPredicate accepts. invoke takes style objects from listConfig
 * and wires each renderer with what its constructor needs: a style, the mapper, channel-bound
 * predicates or callbacks. Two slots depend on configuration flags and hold null when the flag is
 * off. The only stored state is the final fields set once in the constructor.
 */
package app.chat.messages3;

import app.chat.ui.TimeFormats;

import app.chat.ui3.MessageMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import bubble.AttachmentDrawableFactory;

import chat.sync.AttachmentMessageFilter;
import chat.sync.DeletedMessageFilter;
import chat.sync.LoadingMessageFilter;
import chat.sync.MessageBodyFilter;
import chat.sync.MessageRangeFilter;
import chat.sync.OwnMessageFilter;
import chat.sync.ReactionFilter;
import chat.sync.ReadStateFilter;
import chat.sync.SystemMessageFilter;
import chat.sync.ThreadListFilter;
import chat.sync.UserMessageFilter;

import io.getstream.chat.android.models.Channel;

import java.util.ArrayList;

import app.collections2.t_2;

import ui.renderer.ItemRenderer;

public final class MessageFilterList implements Function0{

    public final AttachmentDrawableFactory messageProvider;
    public final io.getstream.chat.android.ui.feature.messages.list.d_2 listConfig;
    public final MessageMapper mapper;
    public final TimeFormats channelRepository;
    public final Function0 userFilter;
    public final Function1 isMineFilter;
    public final Function1 filterPredicate;
    public final Channel channel;

    public MessageFilterList(Channel channel, TimeFormats channelRepository, io.getstream.chat.android.ui.feature.messages.list.d_2 listConfig, MessageMapper mapper, AttachmentDrawableFactory messageProvider,
        Function0 userFilter, Function1 isMineFilter, Function1 filterPredicate){
        this.messageProvider = messageProvider;
        this.listConfig = listConfig;
        this.mapper = mapper;
        this.channelRepository = channelRepository;
        this.userFilter = userFilter;
        this.isMineFilter = isMineFilter;
        this.filterPredicate = filterPredicate;
        this.channel = channel;
    }

    public final Object invoke(){
        AttachmentMessageFilter attachmentFilter = new AttachmentMessageFilter(this.messageProvider);
        io.getstream.chat.android.ui.feature.messages.list.d_2 config = this.listConfig;
        // This single style object from config.c goes to six of the filters below: loading, user
        // message, deleted, range, thread and own message.
        io.getstream.chat.android.ui.feature.messages.list.b_2 style = config.c;
        LoadingMessageFilter loadingFilter = new LoadingMessageFilter(style);
        SystemMessageFilter systemFilter = new SystemMessageFilter();
        UserMessageFilter userMessageFilter = new UserMessageFilter(style);
        DeletedMessageFilter deletedFilter = new DeletedMessageFilter(style);
        MessageMapper messageMapper = this.mapper;
        ReadStateFilter readStateFilter = new ReadStateFilter(messageMapper);
        Channel currentChannel = this.channel;
        // ChannelFilterPredicate is built three times on the same channel with selectors 0, 1 and
        // 2. Selector 0 goes to the range filter, and 1 and 2 go to the body filter.
        ChannelFilterPredicate rangePredicate = new ChannelFilterPredicate(currentChannel, 0);
        MessageRangeFilter rangeFilter = new MessageRangeFilter(style, rangePredicate);
        // The thread filter is always constructed, but it is kept only when config.h is true.
        // Otherwise slot 7 stays null.
        ThreadListFilter threadFilter = new ThreadListFilter(style);
        ThreadListFilter enabledThreadFilter = null;
        if (config.h){
            enabledThreadFilter = threadFilter;
        }

        io.getstream.chat.android.ui.feature.messages.list.e_2 reactionStyle = config.f;
        ReactionFilter reactionFilter = new ReactionFilter(reactionStyle);
        ChannelFilterPredicate firstPredicate = new ChannelFilterPredicate(currentChannel, 1);
        ChannelFilterPredicate secondPredicate = new ChannelFilterPredicate(currentChannel, 2);
        TimeFormats timeFormats = this.channelRepository;
        Function0 userFilterFunction = this.userFilter;
        Function1 isMineFunction = this.isMineFilter;
        MessageBodyFilter bodyFilter = new MessageBodyFilter(timeFormats, firstPredicate, secondPredicate, config, userFilterFunction, isMineFunction);
        OwnMessageFilter ownFilter = new OwnMessageFilter(style);
        // Slots are filled in a fixed order from index 0 to 10. Slot 7 holds null when config.h is
        // false and slot 10 holds null when config.w is false, and those nulls are passed on to
        // t_2.v.
        ItemRenderer[] renderers = new ItemRenderer[11];
        renderers[0] = attachmentFilter;
        renderers[1] = loadingFilter;
        renderers[2] = systemFilter;
        renderers[3] = userMessageFilter;
        renderers[4] = deletedFilter;
        renderers[5] = readStateFilter;
        renderers[6] = rangeFilter;
        renderers[7] = enabledThreadFilter;
        renderers[8] = reactionFilter;
        renderers[9] = bodyFilter;
        OwnMessageFilter enabledOwnFilter = null;
        if (config.w){
            enabledOwnFilter = ownFilter;
        }
        renderers[10] = enabledOwnFilter;

        ArrayList allRenderers = t_2.v(renderers);

        ArrayList filtered = new ArrayList();

        for (Object renderer : allRenderers){
            // The cast unboxes the predicate's result, so filterPredicate must return a non-null
            // Boolean for every element or this line throws NullPointerException. An element is
            // kept only when the result is true.
            if ((Boolean) this.filterPredicate.invoke(renderer)){
                filtered.add(renderer);
            }
        }

        // A new list is built on every call, so callers can change it without affecting later
        // calls. It is empty when the predicate rejects every element.
        return filtered;
    }
}
