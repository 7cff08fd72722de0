package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when deselecting a trade card.
 */
public data class TradeCardDeselect(
    val metadata: EventMetadata,
    val tradeId: String,
) : AttachmentOptionsEvent
