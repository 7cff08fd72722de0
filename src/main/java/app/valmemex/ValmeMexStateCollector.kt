package app.valmemex

import app.result.GenericErrorState
import app.result.ListState
import app.result.LoadingState
import app.result.NetworkErrorState
import app.result.ResultState
import app.screen.state.EmptyResult
import app.screen.state.GenericResult
import app.screen.state.ListItemsState
import app.screen.state.LoadingResult
import app.screen.state.NetworkResult
import app.screen.state.ScreenResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the source flow without collecting it; each collection of this flow maps states through a
 * new ValmeMexStateCollector.
 */
class ValmeMexFlow(private val flow: Flow<ResultState>) : Flow<ScreenResult> {
    override suspend fun collect(collector: FlowCollector<ScreenResult>) {
        flow.collect(ValmeMexStateCollector(collector))
    }
}

// Maps each loading result of the saved trades to the state shown on screen.
class ValmeMexStateCollector(private val downstream: FlowCollector<ScreenResult>)
: FlowCollector<ResultState> {
    override suspend fun emit(readersState: ResultState) {
        // This when has no else branch, so a new ResultState subtype fails to compile here until
        // it gets a branch.
        downstream.emit(when (readersState) {
            is ListState -> {
                val listItems = readersState.items
                // An empty list becomes EmptyResult instead of a list state with a count of zero;
                // otherwise the item count is passed along with the items.
                if (listItems.isEmpty()) EmptyResult.INSTANCE else ListItemsState(listItems, listItems.size)
            }
            is LoadingState -> LoadingResult.INSTANCE
            is GenericErrorState -> GenericResult.INSTANCE
            is NetworkErrorState -> NetworkResult.INSTANCE
        })
    }
}
