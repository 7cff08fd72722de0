package io.getstream.chat.android.models

import java.util.Date

/**
 * Stand-in for Stream chat's Message model (the SDK is not served): the fields the app reads.
 * `messageTextUpdatedAt` is set when its text was edited, `deletedAt` when it was deleted (soft:
 * it stays in the channel), `replyTo` is the message it quotes, `syncStatus` whether the server
 * holds it (FAILED_PERMANENTLY: a send the server refused, kept on the device to resend).
 */
data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val user: User = User(),
    val createdAt: Date? = null,
    val createdLocallyAt: Date? = null,
    val attachments: List<Attachment> = emptyList(),
    val extraData: Map<String, Any> = emptyMap(),
    val messageTextUpdatedAt: Date? = null,
    val deletedAt: Date? = null,
    val replyMessageId: String? = null,
    val replyTo: Message? = null,
    val syncStatus: SyncStatus = SyncStatus.COMPLETED,
)
