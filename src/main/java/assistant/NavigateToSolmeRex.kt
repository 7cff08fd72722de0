package assistant

import com.ralravan.consumer.core.model.trade.SolmeRexParams

/**
 * Navigation request; tradeName travels beside params rather than inside SolmeRexParams.
 */
data class NavigateToSolmeRex(
    val tradeName: String,
    val params: SolmeRexParams,
) : AssistantNavigation
