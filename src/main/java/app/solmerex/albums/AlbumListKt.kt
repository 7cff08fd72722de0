/*
 * Lays out the album list screen: a scaffold with a top bar around content driven by
 * AlbumsViewModel state, and separately a plain column of album cards. The screen collects the
 * view model's state, starting from Loading, and its navigation value. It hands that value to
 * ConsumeStateEvent together with viewModel::onNavigationConsumed and a dispatcher that maps Back
 * to the close callback and Navigate to the action adapter.
 */
package app.solmerex.albums

import app.albums.AlbumsViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.Navigation
import com.ralravan.consumer.core.model.trade.AlbumList
import com.ralravan.consumer.feature.solmerex.albumlist.state.AlbumListNavigation
import com.ralravan.frontendanalytics.PageId
import app.viewmodel.dispatch.ActionDispatchAdapter
import events.ConsumeStateEvent
import app.gallery.AlbumPreview
import screen.TopBar
import screen.resolveColorScheme

/**
 * Album column.
 * Shows all the albums.
 *
 * @param albums Album list.
 * @param onAlbumClick Click handler for albums.
 */
@Composable
public fun AlbumGrid(
    albums: ArrayList<AlbumPreview>,
    onAlbumClick: (AlbumPreview) -> Unit,
) {
    // The 16 dp vertical padding sits before the first card and after the last, and the cells come
    // from LazyColumnContent keyed by position.
    LazyColumn(
        contentPadding = PaddingValues(vertical = 16.dp),
    ) {
        // Album cells
        LazyColumnContent(albums, onAlbumClick)
    }
}

/**
 * Wires an AlbumsViewModel to the screen chrome and routes its navigation events to the two
 * callbacks supplied by the caller.
 */
@Composable
public fun AlbumListScreen(
    albumList: AlbumList,
    viewModel: AlbumsViewModel,
    onCloseScreenRequest: () -> Unit,
    onNavigate: ActionDispatchAdapter
) {
    // Loading is the value shown until the state flow emits, so the first frame renders the
    // loading state.
    val uiState by viewModel.state.collectAsState(AlbumsViewModel.UiState.Loading)

    TopBar(PageId.SolmeRexAllGalleries)

    // Insets come from resolveColorScheme, and innerPadding is applied to Navigation so the
    // content is laid out below the top bar.
    Scaffold(
        topBar = { albumListScreenTopBar(albumList, viewModel) },
        contentWindowInsets = resolveColorScheme(),
    ) { innerPadding ->
        Navigation(
            uiState = uiState,
            viewModel = viewModel,
            modifier = Modifier.padding(innerPadding)
        )
    }

    // This collectAsState overload takes no initial value, which requires navigate to be a
    // StateFlow whose current value is read immediately.
    val nav by viewModel.navigate.collectAsState()
    ConsumeStateEvent(
        navigateEvent = nav,
        onNavigationConsumed = viewModel::onNavigationConsumed,
        dispatch = { navEvent ->
            when (navEvent) {
                // Back calls onCloseScreenRequest, while Navigate forwards its wrapped event to
                // onNavigate.
                AlbumListNavigation.Back -> onCloseScreenRequest()
                is AlbumListNavigation.Navigate -> onNavigate(navEvent.event)
            }
        }
    )
}
