package io.getstream.chat.android.models

import java.util.Date

/** Stand-in for Stream chat's Channel model (the SDK is not served): the fields the app reads. */
data class Channel(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val members: List<User> = emptyList(),
    val messages: List<Message> = emptyList(),
    val lastMessageAt: Date? = null,
    val unreadCount: Int = 0,
    val extraData: Map<String, Any> = emptyMap(),
) {
    val cid: String get() = "$type:$id"
    val memberCount: Int get() = members.size
}
