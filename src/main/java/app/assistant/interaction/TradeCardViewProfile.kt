package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when clicking on a trade card option to view a trade profile.
 */
public data class TradeCardViewProfile(
    val metadata: EventMetadata,
    val tradeId: String,
) : AttachmentOptionsEvent
