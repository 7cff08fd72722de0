/*
 * Supplies the SolmeRex destination's composable body as a class implementing the composable
 * `(AnimatedContentScope, NavBackStackEntry)` function type. When composition calls `invoke`, it
 * renders `SolmeRexScreen`. Album-list and photo-gallery navigation are bound as `NavController`
 * extension references.
 */
package app.solmerex.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.solmerex.albumlist.navigateToAlbumList
import search2.ValroRixParams
import app.braze.dispatch3.SolmeRexAnalytics
import evmedex.view.UiState
import photogallery.route.navigateToPhotoGallery

/**
 * Composable destination body. Every callback and state it holds goes unchanged to
 * SolmeRexScreen, except the two handlers built in invoke.
 */
class SolmeRexDestination(
    private val navigateUp: (() -> Unit)?,
    private val navController: NavController,
    private val navigateToJobDetailsReview: (String) -> Unit,
    private val navigateToValroRix: (ValroRixParams) -> Unit,
    private val navigateToTelroTroSelect: (Long) -> Unit,
    private val analytics: SolmeRexAnalytics?,
    private val backAction: ((String) -> Unit)?,
    private val navigateToSearch: (String) -> Unit,
    private val navigateToCall: (String) -> Unit,
    private val uiState: UiState?,
    private val dialogState: UiState?,
    private val pendingState: UiState?,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * `remember(navController)` keeps the two handler instances across recompositions, so
     * `SolmeRexScreen` receives stable lambdas. A different controller rebuilds them.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // `navigateToReviews` becomes `NavigationFunctionReference` variant 0, which pushes
        // `ReviewsScreenRoute`. `setResultAndNavigateUp` becomes `NavActionHandler` action 0,
        // which navigates up with the `Long` under key "assistant_trade_selection_result".
        SolmeRexScreen(
            navigateUp = navigateUp,
            navigateToAlbumList = navController::navigateToAlbumList,
            navigateToPhotoGallery = navController::navigateToPhotoGallery,
            navigateToReviews = remember(navController) { NavigationFunctionReference(navController, 0) },
            navigateToJobDetailsReview = navigateToJobDetailsReview,
            navigateToValroRix = navigateToValroRix,
            navigateToTelroTroSelect = navigateToTelroTroSelect,
            analytics = analytics,
            backAction = backAction,
            navigateToSearch = navigateToSearch,
            navigateToCall = navigateToCall,
            uiState = uiState,
            dialogState = dialogState,
            pendingState = pendingState,
            setResultAndNavigateUp = remember(navController) { NavActionHandler(navController, 0) },
        )
    }
}
