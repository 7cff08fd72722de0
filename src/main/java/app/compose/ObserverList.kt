package app.compose

/**
 * What the inbox is given to open a conversation: the channel's id and type (the conversation
 * graph's route arguments).
 */
fun interface ObserverList {
    fun onNavigate(channelId: String, channelType: String)
}
