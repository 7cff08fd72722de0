/*
 * Holds a category name, its paging data flow and a navigation event that starts empty.
 */
package navigation

import common.emptyStateEvent
import paging.PagingDataFlow
import state.StateEvent

data class BookableCategoryServicesState(
    val categoryName: String,
    val pagingData: PagingDataFlow,
    val navigation: StateEvent = emptyStateEvent()
)
