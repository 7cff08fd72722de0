package io.getstream.chat.android.models

import java.util.Date

/** Stand-in for Stream chat's Message model (the SDK is not served): the fields the app reads. */
data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val user: User = User(),
    val createdAt: Date? = null,
    val parentId: String? = null,
    val extraData: Map<String, Any> = emptyMap(),
)
