/*
 * Renders the SolmeRex screen and offers the navigation entry point to its graph. `SolmeRexScreen`
 * takes its view model from Hilt and collects its state with lifecycle awareness. It then passes
 * that state, plus callbacks, to `SolmeRexContent`, wrapping three of the callbacks in adapter
 * objects. `navigateToSolmeRex` pushes the graph route for a trade.
 */
package app.solmerex.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.flow2.CallbackWrapper
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.core.model.trade.AlbumList
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import search2.ValroRixParams
import app.chat.compose6.SolmeRexContent
import app.soldelin.ActionWrapper
import app.di9.SolmeRexViewModel
import app.braze.dispatch3.SolmeRexAnalytics
import evmedex.view.UiState

/**
 * Forwards view-model state and the callbacks to SolmeRexContent by position. Argument order
 * must match that function's parameter list.
 */
@Composable
fun SolmeRexScreen(
    viewModel: SolmeRexViewModel = hiltViewModel(),
    navigateUp: (() -> Unit)?,
    navigateToAlbumList: (AlbumList) -> Unit,
    navigateToPhotoGallery: (Gallery) -> Unit,
    navigateToReviews: (Long, String, ReviewSortOption?, ReviewFilterOptions?, List<String>?) -> Unit,
    navigateToJobDetailsReview: (String) -> Unit,
    navigateToValroRix: (ValroRixParams) -> Unit,
    navigateToTelroTroSelect: (Long) -> Unit,
    analytics: SolmeRexAnalytics?,
    backAction: ((String) -> Unit)?,
    navigateToSearch: (String) -> Unit,
    navigateToCall: (String) -> Unit,
    uiState: UiState?,
    dialogState: UiState?,
    pendingState: UiState?,
    setResultAndNavigateUp: (Long) -> Unit,
) {
    // `collectAsStateWithLifecycle` collects only while the lifecycle is at least started. Reading
    // `.value` here makes each new state trigger recomposition.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    // Each adapter is remembered on its source lambda, so it is rebuilt only when that lambda
    // changes. `CallbackAdapter` variant 0 expects `String`, `Int`, `Float`, `String` and `Long?`,
    // and forwards a `ValroRixParams` to `navigateToValroRix`. The two view-model method
    // references must stay last, after `setResultAndNavigateUp`.
    SolmeRexContent(
        state,
        navigateUp,
        navigateToAlbumList,
        navigateToPhotoGallery,
        navigateToReviews,
        remember(navigateToJobDetailsReview) { CallbackWrapper(18, navigateToJobDetailsReview) },
        remember(navigateToValroRix) { CallbackAdapter(navigateToValroRix, 0) },
        analytics,
        navigateToTelroTroSelect,
        backAction,
        remember(navigateToSearch) { ActionWrapper(14, navigateToSearch) },
        navigateToCall,
        uiState,
        dialogState,
        pendingState,
        setResultAndNavigateUp,
        viewModel::onUserInteraction,
        viewModel::onNavigationConsumed,
    )
}

fun NavController.navigateToSolmeRex(
    tradeName: String,
    params: SolmeRexParams
) {
    // No navigation options are passed, so the route is pushed onto the back stack as is.
    navigate(SolmeRexGraphRoute(tradeName, params))
}
