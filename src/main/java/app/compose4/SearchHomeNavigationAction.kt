package app.compose4

import app.nav.events.NavigateToAddressInput
import app.nav.events.NavigateToRecommendedJobDeclined
import app.nav.events.NavigateToValroRix
import app.nav.events.SearchHomeNavigationEvent
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams

/**
 * The navigations the search home content hands to its graph: the search screen from the search
 * bar, and a trade's category choice.
 */
sealed interface SearchHomeNavigationAction : SearchHomeNavigationEvent {
    data object Search : SearchHomeNavigationAction

    data class TelroTro(val params: TelroTroSelectParams) : SearchHomeNavigationAction
}

typealias OnValroRixRequested = (NavigateToValroRix) -> Unit

typealias OnAddressInputRequested = (NavigateToAddressInput) -> Unit

typealias OnDeclineRecommendedJob = (NavigateToRecommendedJobDeclined) -> Unit
