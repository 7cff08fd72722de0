package app.chat.persistence

/**
 * Represents an instance of a draft message.
 *
 * @property id ID of the draft message.
 * @property cid The channel ID this draft message was created for.
 * @property text The text of the draft message which can have the incomplete info.
 * @property parentId ID of message this draft is a reply to, if it's a thread reply.
 * @property mentionedUsersIds IDs of the users mentioned in the text.
 * @property silent Indicates if the draft message is silent.
 * @property showInChannel Indicates if a thread reply should also be shown in the channel.
 * @property replyMessageId ID of message this draft is a reply to, if it's not a thread reply.
 * @property extraData Any custom data we wish to attach to the draft message.
 */
data class DraftMessageEntity(
    val id: String,
    val cid: String,
    val text: String,
    val parentId: String? = null,
    val mentionedUsersIds: List<String> = listOf(),
    val silent: Boolean,
    val showInChannel: Boolean,
    val replyMessageId: String? = null,
    val extraData: Map<String, Any> = mapOf(),
)
