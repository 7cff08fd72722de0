/*
 * Body for declining a quote. When no reason is given, it falls back to the fixed REASON text.
 */
package networkapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datasource.networkapi.model.QuoteDeclineRequest")
data class QuoteDeclineRequest(val reason: String = QuoteDeclineRequest.REASON)  {
    companion object {
        const val REASON = "2wm message rejection"
    }
}
