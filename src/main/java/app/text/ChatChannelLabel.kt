package app.text

/** The empty inbox's label: no conversation yet, and the link to find a trade. */
data class ChatChannelLabel(
    val onClick: () -> Unit,
    val text: String = "No conversations yet. Message a trade about your job and the conversation shows here.",
    val link: String = "Find a trade",
)
