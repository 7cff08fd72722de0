package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when selecting a trade card.
 */
public data class TradeCardSelect(
    val metadata: EventMetadata,
    val tradeId: String,
) : AttachmentOptionsEvent
