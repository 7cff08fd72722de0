package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when clicking on the option to select a trade.
 */
public data class SelectTrade(
    val selection: Pair<*, *>,
    val metadata: EventMetadata,
) : AssistantInteraction
