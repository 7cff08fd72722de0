/*
 * Shows the inbox from ChannelsState: InboxChannelList keeps only the channel items and chooses
 * one of three states: a progress spinner, a no-conversations line or a lazy list. For each
 * channel, ChannelRow builds a row with the other member's name, a preview of the last message and
 * an unread badge. Preview text comes from ChatFormatter.previewText. A tap sends
 * NavigateToConversation through onUserInteraction, so the caller decides how to navigate. Each
 * state and row carries a test tag.
 */
package com.ralravan.consumer.feature.inbox.view.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import app.chat.channels.ChannelsState
import app.common.ChatFormatter
import app.chat.channels.ItemState
import app.home.state.InboxEvent
import app.home.state.NavigateToConversation
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * The signed-in user's channels, one row each: the trade (the other member, else the channel's
 * name), the last message (an attachment-only one by what it is), and the unread count while there is one. A tap asks to open the
 * channel's conversation. While the first load runs it shows progress; with no channel, a line.
 */
@Composable
internal fun InboxChannelList(
    channelsState: ChannelsState,
    user: User?,
    lazyListState: LazyListState,
    onUserInteraction: (InboxEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only ChannelItemState entries become rows. Other item kinds are dropped before the empty
    // checks, so a list that holds nothing but other kinds counts as empty.
    val channels = channelsState.channelItems.filterIsInstance<ItemState.ChannelItemState>()
    when {
        // The spinner shows only while loading with no channel yet. A reload while channels are
        // already listed keeps the list on screen.
        channelsState.isLoading && channels.isEmpty() ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.testTag("InboxLoading"))
            }
        // Reached only when not loading and there is no channel to show.
        channels.isEmpty() ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.inbox_no_conversations), modifier = Modifier.testTag("InboxNoChannels"))
            }
        else ->
            LazyColumn(state = lazyListState, modifier = modifier.testTag("InboxChannelList")) {
                // Keying rows by item.key lets the list keep each row's state and the scroll
                // position when channels move or arrive.
                items(channels, key = { it.key }) { item ->
                    ChannelRow(item.channel, user) {
                        // The event carries both cid and type, which is all the conversation
                        // screen is handed here.
                        onUserInteraction(NavigateToConversation(item.channel.cid, item.channel.type))
                    }
                    // A divider follows every row, the last one included.
                    HorizontalDivider()
                }
            }
    }
}

@Composable
private fun ChannelRow(channel: Channel, user: User?, onClick: () -> Unit) {
    // The title is the first member whose id differs from the signed-in user's. If that member's
    // name is null or empty, the channel's name is used instead. For example, members [me, "Ann"]
    // give "Ann", but with Ann's name "" the title is channel.name.
    val title = channel.members.map { it.user }.firstOrNull { it.id != user?.id }?.name?.ifEmpty { null }
        ?: channel.name
    // Only the last entry of channel.messages is previewed. With no messages the row shows just
    // the title.
    val lastMessage = channel.messages.lastOrNull()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("InboxChannel:${channel.cid}"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the badge leaves, so long titles and
        // previews are cut with an ellipsis and the badge stays in view.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = if (channel.unreadCount > 0) FontWeight.Bold else null,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (lastMessage != null) {
                // The message counts as mine only when its sender id equals the signed-in user's
                // id. With no user, no message is mine.
                val mine = lastMessage.user.id == user?.id
                // The preview rule: the text, else what the first attachment is.
                val preview = ChatFormatter.previewText(lastMessage, LocalContext.current.resources)
                // Own messages are wrapped in the inbox_preview_own_message format, with the
                // preview as its argument.
                Text(
                    if (mine) stringResource(R.string.inbox_preview_own_message, preview) else preview,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The badge appears only for a count above zero, matching the bold title, and shows the
        // plain number.
        if (channel.unreadCount > 0) {
            Badge(Modifier.testTag("Unread:${channel.cid}")) { Text(channel.unreadCount.toString()) }
        }
    }
}
