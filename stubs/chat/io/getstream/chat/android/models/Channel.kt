package io.getstream.chat.android.models

import java.util.Date

/**
 * Stand-in for Stream chat's Channel model (the SDK is not served): the fields the app reads.
 * `ownCapabilities` are what the connected user may do in it (as the server answers a query);
 * a `frozen` channel takes no new messages.
 */
data class Channel(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val members: List<Member> = emptyList(),
    val messages: List<Message> = emptyList(),
    val lastMessageAt: Date? = null,
    val unreadCount: Int = 0,
    val extraData: Map<String, Any> = emptyMap(),
    val ownCapabilities: Set<String> = emptySet(),
    val frozen: Boolean = false,
) {
    val cid: String get() = "$type:$id"
    val memberCount: Int get() = members.size
}
