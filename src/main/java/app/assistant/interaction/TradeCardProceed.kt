package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when proceeding with the trade cards of [tradeIds].
 */
public data class TradeCardProceed(
    val metadata: EventMetadata,
    val tradeIds: List<String>,
) : AttachmentOptionsEvent
