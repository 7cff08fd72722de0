/*
 * Registers a nested navigation graph keyed by SolmeRexGraphRoute, with the profile screen as
 * start and gallery, album list and reviews screens beside it. Most callbacks pass straight
 * through to SolmeRexScreen, and every screen gets the same onBack, so back handling stays with
 * the caller. Album list clicks navigate to the photo gallery through the shared navController.
 * The graph's typeMap is what lets the route's nullable params argument be decoded.
 */
package app.solmerex.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.navigation5.NavigateToJobDescription
import app.navigation5.NavigateToZendeNex
import app.navigation5.NavigateToReviewTrade
import app.navigation5.NavigateToWebPage
import app.photogallery.route.PhotoGalleryScreen
import photogallery.route.PhotoGalleryScreenRoute
import app.photogallery.route.navigateToPhotoGallery
import app.reviews2.ReviewsScreen
import app.reviews2.ReviewsScreenRoute
import app.solmerex.albumlist.AlbumListScreen
import app.solmerex.albumlist.AlbumListScreenRoute
import com.ralravan.consumer.core.model.trade.Gallery

// Trade profile graph: the profile screen and its sub-screens, followed by the caller's own destinations
internal fun NavGraphBuilder.solmeRexNavGraph(
    onBack: () -> Unit,
    navController: NavController,
    redirectToReviewTrade: (NavigateToReviewTrade) -> Unit,
    redirectToZendeNex: (NavigateToZendeNex) -> Unit,
    redirectToWriteJobDescription: (NavigateToJobDescription) -> Unit,
    redirectToWebpage: (NavigateToWebPage) -> Unit,
    copyNumberToClipBoard: (String) -> Unit,
    openUrl: (String) -> Unit,
    openApp: (String) -> Unit,
    openMaps: (String) -> Unit,
    openEmail: (String) -> Unit,
    callNumber: (String) -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit
) {
    // This typeMap lets the graph route's nullable params argument be written to and read from the
    // back stack entry.
    navigation<SolmeRexGraphRoute>(
        startDestination = SolmeRexScreenRoute,
        typeMap = SolmeRexGraphRoute.serializersByType
    ) {
        // This passes the graph's typeMap even though SolmeRexScreenRoute declares no
        // arguments.
        composable<SolmeRexScreenRoute>(typeMap = SolmeRexGraphRoute.serializersByType) {
            // All the caller's redirect and external action callbacks reach this screen; of them,
            // only redirectToReviewTrade is also given to another screen.
            SolmeRexScreen(
                onBack = onBack,
                navController = navController,
                redirectToZendeNex = redirectToZendeNex,
                redirectToWriteJobDescription = redirectToWriteJobDescription,
                redirectToWebpage = redirectToWebpage,
                copyNumberToClipBoard = copyNumberToClipBoard,
                redirectToReviewTrade = redirectToReviewTrade,
                openUrl = openUrl,
                openApp = openApp,
                openMaps = openMaps,
                openEmail = openEmail,
                callNumber = callNumber
            )
        }
        // The gallery screen receives only onBack; its arguments are decoded with its own route's
        // typeMap.
        composable<PhotoGalleryScreenRoute>(typeMap = PhotoGalleryScreenRoute.typeMap) {
            PhotoGalleryScreen(onBack = onBack)
        }
        // Created once while the graph is built, as a reference bound to navController, so every
        // album list composition reuses this same function.
        val navigateToGallery: (Gallery) -> Unit = navController::navigateToPhotoGallery
        composable<AlbumListScreenRoute>(typeMap = AlbumListScreenRoute.typeMap) {
            AlbumListScreen(
                onBack = onBack,
                onGalleryClick = navigateToGallery
            )
        }
        // Reviews get redirectToReviewTrade, the same callback the profile screen receives.
        composable<ReviewsScreenRoute>(typeMap = ReviewsScreenRoute.typeMap) {
            ReviewsScreen(
                onBack = onBack,
                redirectToReviewTrade = redirectToReviewTrade
            )
        }
        // Caller destinations are added last, inside this graph. The start destination stays
        // SolmeRexScreenRoute.
        nestedGraphs()
    }
}
