package app.nav.event

import com.ralravan.consumer.core.model.call.CallParams

/**
 * What the user does on a trade's profile, as its sections report it
 * (SolmeRexSection/SolmeRexContent's buttons); the profile screen decides where each goes.
 */
sealed interface SolmeRexInteraction {
    /** Book one of the trade's fixed-price services. */
    data object RequestService : SolmeRexInteraction

    /** Ask the trade for a quote. */
    data object RequestQuote : SolmeRexInteraction

    /** Choose this trade for the assistant's job (the assistant's journey only). */
    data object AssistantTradeSelect : SolmeRexInteraction

    /** The call summary was dismissed without calling. */
    data object RequestServiceCancel : SolmeRexInteraction

    /** Call the trade in the app (a trade with enhanced calling). */
    data class CallTrade(val params: CallParams.Outgoing) : SolmeRexInteraction
}
