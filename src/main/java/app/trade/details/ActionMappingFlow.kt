/*
 * Adapts a collector of loading results into one of home-screen states: each ResultState becomes
 * the matching HomeSourceState and is emitted upstream.
 */
package app.trade.details

import kotlinx.coroutines.flow.FlowCollector
import app.result.GenericErrorState
import app.result.ListState
import app.result.LoadingState
import app.result.NetworkErrorState
import app.result.ResultState
import app.searchhome.SearchHomeDetails
import app.nav.events.Generic
import app.nav.events.HomeSourceState
import app.nav.events.Loaded
import app.nav.events.Loading
import app.nav.events.Network

class ActionMappingFlow(
    private val upstream: FlowCollector<HomeSourceState>,
    private val viewModel: TradeDetailsViewModel
) : FlowCollector<ResultState> {

    override suspend fun emit(result: ResultState) {
        // The when has no else, so it compiles only while these four branches cover every
        // ResultState. The cast on ListState data throws if the data isn't SearchHomeDetails.
        val action = when (result) {
            is LoadingState -> Loading.INSTANCE
            is ListState -> Loaded(result.data as SearchHomeDetails)
            is NetworkErrorState -> Network.INSTANCE
            is GenericErrorState -> Generic.INSTANCE
        }
        upstream.emit(action)
    }
}
