/*
 * Inbox event that carries a conversation's cid and type for navigation.
 */
package app.home.state

internal data class NavigateToConversation(
    val cid: String,
    val type: String,
) : InboxEvent
