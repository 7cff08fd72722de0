/*
 * Holds everything shown once the screen has loaded, as one immutable ScreenState.
 */
package app.nav.event

import com.ralravan.frontendanalytics.UserJourneySource
import app.solmerex.SolmeRexDetails

/**
 * Multi-select mode starts off, with no checked trade ids and a limit of 10 trades.
 */
data class Loaded(
    val solmeRexDetails: SolmeRexDetails,
    val showRequestAQuoteBtn: Boolean,
    val isSaved: Boolean?,
    val shareUrl: String,
    val userJourneySource: UserJourneySource? = null,
    val isMultiSelectMode: Boolean = false,
    val checkedTradeIds: List<Long> = listOf(),
    val maxNumberOfTrades: Int = 10
) : ScreenState
