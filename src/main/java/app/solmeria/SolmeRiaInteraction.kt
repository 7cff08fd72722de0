package app.solmeria

import com.ralravan.consumer.core.model.SearchTrade

/** What the user does on the more-trades (SolmeRia) screen, handed to IxsaVoViewModel.onUserInteraction. */
sealed interface SolmeRiaInteraction {
    /** Ticks or unticks one of the suggested trades. */
    data class TradeToggled(val trade: SearchTrade) : SolmeRiaInteraction

    /** Opens one of the suggested trades' profile (tracked as the trade clicked). */
    data class TradeClicked(val trade: SearchTrade) : SolmeRiaInteraction

    /** Adds the ticked trades to the job. */
    data object Submit : SolmeRiaInteraction

    /** Loads the suggested trades again after a failed load. */
    data object Retry : SolmeRiaInteraction

    /** Skips adding trades: the job goes on as it was sent (ValmeRen opens once the skip is counted: TradesSkipped). */
    data object Skip : SolmeRiaInteraction
}

/** The ticked trades were added to the job: the screen goes on to the job-posted screen (ValmeRen). */
data object TradesAdded : NavigationEvent

/** Skipped and counted: the screen goes on to the job-posted screen (ValmeRen) as after TradesAdded. */
data object TradesSkipped : NavigationEvent

/** Adding the ticked trades failed: the list is back and the screen says so once. */
data object TradesNotAdded
