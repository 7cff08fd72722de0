package app.assistant.interaction

import app.assistant.EventMetadata
import com.ralravan.consumer.core.model.trade.SolmeRexParams

/**
 * Sent when clicking on a trade card option to view a trade profile.
 */
public data class TradeCardClicked(
    val tradeName: String,
    val params: SolmeRexParams,
    val metadata: EventMetadata,
) : AssistantInteraction
