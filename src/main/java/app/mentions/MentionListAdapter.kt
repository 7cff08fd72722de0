/*
 * Binds mention search results into message preview rows. onCreateViewHolder inflates the item
 * layout and wraps it in a MessagePreviewBinding. Each MentionViewHolder then applies the style's
 * text styles, sizes and margins once, in its init block. onBindViewHolder fills the time, message
 * text, avatar and sender line from the MessageResult at a position. It also stores the message on
 * the holder, so the row's click handler can pass it to listener. Item changes are diffed by
 * ListAdapter through MessageResultDiffCallback.
 */
package app.mentions

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.channels.isDirectChannel
import app.chatui.ChatUiConfig
import app.ui.binding.MessagePreviewBinding
import app.diff.MessageResultDiffCallback
import app.listeners.MentionClickListener
import app.models.MessageResult
import app.text.applyTextStyle
import app.utils.applyStyle
import app.utils.attachmentsSummary
import app.utils.displayText
import app.utils.mentionText
import app.utils.styleRanges
import app.utils.themedInflater

import com.ralravan.consumer.R

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView
import io.getstream.chat.android.ui.feature.search.list.a_2
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

/**
 * [ListAdapter] implementation for our mention list.
 *
 * @param style The style that is applied to the items.
 */
public class MentionListAdapter(
    private val style: a_2,
) : ListAdapter<MessageResult, ViewHolder>(MessageResultDiffCallback) {

    /**
     * Listener for the mention items.
     */
    public var listener: MentionClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder; any other ViewHolder
        // type would throw ClassCastException here.
        val mentionViewHolder = holder as MentionViewHolder
        val item = getItem(position)
        val message = item.message

        // Holders are recycled, so the message is reassigned on every bind; this way the click
        // handler set in init reports the message currently shown.
        mentionViewHolder.message = message

        val preview = mentionViewHolder.binding.preview
        preview.binding.apply {
            // When createdAt is null, the locally recorded creation time is formatted instead.
            timeLabel.text =
                ChatUiConfig.dateFormatter.formatDate(message.createdAt ?: message.createdLocallyAt)
            // This is null when there is no current user; the message text is then shown without
            // bold ranges.
            val name = ChatUiConfig.currentUserProvider.getCurrentUser()?.mentionText(preview.context)
            val attachmentDescription = message.attachmentsSummary()
            // The text and the attachment summary are joined with one space after empty parts are
            // dropped. For example, empty text with a summary "Photo" yields "Photo", not "
            // Photo".
            val messageText = message.displayText().trim()
            // Mentions of the current user are shown in bold.
            messageLabel.text = listOfNotNull<CharSequence>(
                if (name != null) {
                    messageText.applyStyle(Typeface.BOLD, messageText.styleRanges(true, listOf(name)))
                } else {
                    messageText
                },
                attachmentDescription,
            )
                .filterNot { it.isEmpty() }
                .joinTo(SpannableStringBuilder(), separator = " ")

            val channel = item.channel
            // This is false whenever the result carries no channel, so such results use the
            // non-direct sender formatting.
            val isOneToOne = channel != null && channel.isDirectChannel()
            // With no current user, currentUser?.id is null, so the member lookups below match the
            // first member whose userId is not null.
            val currentUser = ChatUiConfig.currentUserProvider.getCurrentUser()
            // A direct channel shows the other member's avatar, falling back to the message author
            // when no such member exists. Every other case shows the author.
            UserAvatarView.g(
                avatarView,
                when {
                    channel == null -> message.user
                    isOneToOne -> channel.members
                        .firstOrNull { it.userId != currentUser?.id }?.user
                        ?: message.user
                    else -> message.user
                }
            )
            senderLabel.text =
                if (isOneToOne) {
                    // This is the same other-member lookup used for the avatar. If that member or
                    // their name is missing, senderLabel is left with null text.
                    val title = channel?.members?.firstOrNull { it.userId != currentUser?.id }?.user?.name
                    if (title != null) {
                        title.applyStyle(Typeface.BOLD, title.styleRanges(false, null))
                    } else {
                        null
                    }
                } else {
                    val channelDisplayName =
                        if (channel != null) {
                            // A known channel is named through the configured formatter; otherwise
                            // the name comes from the channelInfo carried on the message.
                            ChatUiConfig.channelNameFormatter.formatChannelName(channel, currentUser)
                        } else {
                            message.channelInfo?.name
                        }
                    // The sender string resource gets the author name and channel name and is
                    // parsed as HTML so its markup renders. Without any channel name, the bold
                    // author name is shown alone.
                    channelDisplayName?.let {
                        Html.fromHtml(
                            preview.context.getString(
                                R.string.stream_ui_message_preview_sender,
                                message.user.name,
                                it,
                            )
                        )
                    } ?: message.user.name.let { senderName ->
                        senderName.applyStyle(Typeface.BOLD, senderName.styleRanges(false, null))
                    }
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; a null result
        // throws NullPointerException.
        val view = parent.themedInflater()
            .inflate(R.layout.stream_ui_item_mention_list, parent, false)
            ?: throw NullPointerException("rootView")
        // The cast requires the layout's root view to be a MessagePreviewView.
        val binding = MessagePreviewBinding(view as MessagePreviewView)

        return MentionViewHolder(binding, style)
    }

    /**
     * ViewHolder for the mention list.
     *
     * @param binding The binding for the mention item.
     * @param style The style for the mention item.
     */
    public inner class MentionViewHolder(
        public val binding: MessagePreviewBinding,
        style: a_2,
    ) : ViewHolder(binding.preview) {
        /**
         * This stays null until the first bind; a click before then does nothing.
         */
        public var message: Message? = null

        /**
         * Styling and layout params are set here once per holder rather than on every bind.
         */
        init {
            // The same value is used as the end margin of both senderLabel and timeLabel.
            val listItemMargin = style.j
            binding.preview.setOnClickListener {
                listener?.onItemClick(message ?: return@setOnClickListener)
            }
            binding.preview.binding.apply {
                senderLabel.applyTextStyle(style.g.senderTextStyle)
                messageLabel.applyTextStyle(style.g.messageTextStyle)
                timeLabel.applyTextStyle(style.g.timeTextStyle)
                contentRoot.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = style.h
                }
                avatarView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = style.i
                }
                senderLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = style.k
                    marginEnd = listItemMargin
                }
                timeLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = listItemMargin
                }
                spacer.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = style.l
                }
                startGuideline.setGuidelinePercent(style.m)
            }
        }
    }
}
