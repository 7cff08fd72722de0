package app.search3

import app.navigation.initialNavigation
import app.ui.compose.Navigation

/**
 * The search filter's state (SearchFilterViewModel's, shown by SearchFilterContent): the job's
 * category and postcode, how the user chose to reach trades, whether Continue was pressed with no
 * choice, and the pending navigation.
 */
data class SearchFilterState(
    val categoryName: String,
    val postcode: String,
    val selected: SearchFilterOption? = null,
    val isChoiceMissing: Boolean = false,
    val navigation: Navigation = initialNavigation(),
)

/**
 * The two ways on from the filter ("Choose how to connect"): the list of trades matched to the
 * request (search results), or the request sent to the matched trades straight from review and
 * submit.
 */
enum class SearchFilterOption { LIST_TRADES, SEND_TO_MATCHED_TRADES }
