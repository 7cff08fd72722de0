package app.solmerex.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import app.solmerex.albumlist.AlbumListScreen
import app.solmerex.albumlist.AlbumListScreenRoute
import app.solmerex.albumlist.navigateToAlbumList
import com.ralravan.consumer.core.model.trade.AlbumList
import com.ralravan.consumer.core.model.trade.Gallery
import photogallery.route.PhotoGalleryRoute
import photogallery.route.PhotoGalleryScreenRoute
import photogallery.route.navigateToPhotoGallery
import app.di9.SolmeRexViewModel
import app.di9.toggleSavedTrade
import app.nav.event.Loaded
import kotlinx.coroutines.launch

/**
 * The trade profile graph a tab's graph nests after its own screens: SolmeRexGraphRoute (trade name
 * and params) starting at SolmeRexScreenRoute, the profile on the keyed SolmeRexViewModel. The first
 * commit's screens for it (SolmeRexNavGraph.kt's SolmeRexScreen, compose6's ProfileScreen) are
 * written against other versions and stay out of the build, so the profile shows through
 * SolmeRexProfile below: details, skills, the reviews summary, save and the trade's albums (the album
 * list and photo gallery screens, as the root NavHost registers them).
 */
class SolmeRexNavGraphBuilder(private val navController: NavController) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation<SolmeRexGraphRoute>(
            startDestination = SolmeRexScreenRoute,
            typeMap = SolmeRexGraphRoute.serializersByType,
        ) {
            composable<SolmeRexScreenRoute>(typeMap = SolmeRexGraphRoute.serializersByType) {
                SolmeRexProfile(hiltViewModel(), navigateToAlbumList = navController::navigateToAlbumList)
            }
            // The trade's albums and a gallery's photos, as the root NavHost shows them.
            composable<AlbumListScreenRoute>(typeMap = AlbumListScreenRoute.typeMap) { entry ->
                AlbumListScreen(
                    albumList = entry.toRoute<AlbumListScreenRoute>().albumList,
                    onBack = { navController.popBackStack() },
                    dispatchAdapter = { event -> (event as? Gallery)?.let(navController::navigateToPhotoGallery) },
                )
            }
            composable<PhotoGalleryScreenRoute>(typeMap = PhotoGalleryScreenRoute.typeMap) { entry ->
                PhotoGalleryRoute(gallery = entry.toRoute<PhotoGalleryScreenRoute>().gallery, onBack = { navController.popBackStack() })
            }
        }
    }
}

@Composable
fun SolmeRexProfile(viewModel: SolmeRexViewModel, navigateToAlbumList: (AlbumList) -> Unit) {
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    val ui = state.ui
    Column(Modifier.fillMaxSize().testTag("SolmeRexScreen").verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (ui !is Loaded) {
            CircularProgressIndicator(Modifier.testTag("SolmeRexLoading"))
            return@Column
        }
        val trade = ui.solmeRexDetails.solmeRex
        Text(trade.name, Modifier.testTag("SolmeRexName"))
        val summary = trade.reviewsSummary
        Text(
            summary.meanScore?.let { "%.1f".format(it) + " (${summary.totalReviews} reviews)" } ?: "No reviews yet",
            Modifier.testTag("SolmeRexRating"),
        )
        summary.textSummary?.let { Text(it) }
        Text(trade.address)
        Text(trade.description)
        trade.skills.forEach { skill -> Text(skill.label + ": " + skill.skills.joinToString(", ")) }
        if (trade.galleries.isNotEmpty()) {
            TextButton(onClick = { navigateToAlbumList(AlbumList(trade.galleries)) }, modifier = Modifier.testTag("SolmeRexAlbums")) {
                Text("Photos (${trade.galleries.size} albums)")
            }
        }
        // Saving runs the first commit's toggle (tracked, then saved or deleted), then reloads so
        // the button shows the trade's new saved state.
        val saved = ui.isSaved == true
        Button(
            onClick = {
                viewModel.viewModelScope.launch {
                    viewModel.toggleSavedTrade(saved, trade.companyId)
                    viewModel.loadTradeById(trade.companyId)
                }
            },
            modifier = Modifier.testTag("SolmeRexSave"),
        ) { Text(if (saved) "Saved" else "Save") }
    }
}
