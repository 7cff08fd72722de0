package app.session3

import app.chat3.ApiServiceHolder

/**
 * Chat-specific manager
 */
class ChatSessionHolder(
    val chatRepository: ApiServiceHolder
)
