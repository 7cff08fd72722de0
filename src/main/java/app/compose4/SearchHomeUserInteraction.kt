package app.compose4

import app.model2.BulkTrade
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.JobRecommendation

/**
 * What the user does on the search home tab, reported to its ViewModel.
 */
sealed interface SearchHomeUserInteraction {
    data object SearchClicked : SearchHomeUserInteraction

    data object AssistantClicked : SearchHomeUserInteraction
}

/**
 * A tap inside one of the search home's sections.
 */
sealed interface HomeSectionTag : SearchHomeUserInteraction {
    data class RecommendedJobClicked(val job: JobRecommendation) : HomeSectionTag

    data class RecommendedJobDeclined(val job: JobRecommendation) : HomeSectionTag

    /** A trade's card; [wasRecentlyUsed] is its row: true trades used before, false recently viewed, null saved. */
    data class TradeClicked(val trade: BulkTrade, val wasRecentlyUsed: Boolean? = null) : HomeSectionTag

    /** Hire again on a trade used before, with the trade's profile. */
    data class HireAgainClicked(val solmeRex: SolmeRex) : HomeSectionTag

    data object ValmeMexClicked : HomeSectionTag

    /** The empty saved trades' button (ErrorLogging kind 1): search tradespeople, or log in signed out. */
    data object SearchTradespeopleClicked : HomeSectionTag
}
