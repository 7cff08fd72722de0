/*
 * Collects the view model's state with lifecycle awareness and passes it, together with the
 * caller's callbacks, to the screen renderer. Two dispatchers bound to the same view model are
 * built: kind 0 for user interactions and kind 1 for consuming navigation. They are remembered per
 * view model, so recomposition reuses the same instances.
 */
package app.searchresults

import app.navigation7.NavCategoryAdapter
import app.navigation7.ReceiverActionFunction
import app.navigation7.ReceiverDispatchFunction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralravan.consumer.core.model.ImageObjects
import app.ui.components2.SwitchableLambda
import slots.Slot
import app.call.ui2.SearchResultsComposables
import app.requests.flow.SearchResultsViewModel

@Composable
fun SearchResultsContent(
    viewModel: SearchResultsViewModel = hiltViewModel(),
    imageObjects: ImageObjects,
    updateActiveTrackerTabId: ReceiverActionFunction,
    consumeNavigationItem: Slot,
    sendTagOverThreshold: ReceiverDispatchFunction,
    sendImpressionTrackingEvent: ReceiverDispatchFunction,
    addCookies: NavCategoryAdapter,
    encodeToString: Slot,
    faireRender: ReceiverDispatchFunction,
    decodeFromString: ReceiverDispatchFunction
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on viewModel, so a new view model instance gets a freshly bound dispatcher, while
    // other recompositions keep the existing one.
    val onUserInteraction = remember(viewModel) {
        InteractionDispatcher(
            1, viewModel, SearchResultsViewModel::class.java, "onUserInteraction",
            "onUserInteraction(Lcom/ralravan/consumer/feature/search/searchresults/interaction/SearchResultsUserInteraction;)V",
            0, 0
        )
    }
    val onNavigationConsumed = remember(viewModel) {
        InteractionDispatcher(
            1, viewModel, SearchResultsViewModel::class.java, "onNavigationConsumed",
            "onNavigationConsumed(Lcom/ralravan/consumer/feature/search/searchresults/state/SearchResultsNavigation;)V",
            0, 1
        )
    }
    // Rebuilt only when addCookies changes.
    val addCookiesHandler = remember(addCookies) { ComponentHelpers(addCookies, 0) }
    // Rebuilt when either the sender or the image objects change, since both are captured.
    val tagHandler = remember(sendTagOverThreshold, imageObjects) {
        SwitchableLambda(3, sendTagOverThreshold, imageObjects)
    }
    // Arguments are positional, so their order must match showScreen's parameters; the two
    // dispatchers go last.
    SearchResultsComposables.showScreen(
        state, updateActiveTrackerTabId, consumeNavigationItem, addCookiesHandler, tagHandler,
        sendImpressionTrackingEvent, encodeToString, faireRender, decodeFromString,
        onUserInteraction, onNavigationConsumed
    )
}
