/*
 * Screen entry point that gets an AlbumsViewModel from Hilt unless one is passed in, then hands
 * the album list, view model, back callback and dispatch adapter to AlbumListContent.
 */
package app.solmerex.albumlist

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.albums.AlbumsViewModel
import app.solmerex.albumlist.ui.AlbumListContent
import app.viewmodel.dispatch.ActionDispatchAdapter
import com.ralravan.consumer.core.model.trade.AlbumList

@Composable
fun AlbumListScreen(
    viewModel: AlbumsViewModel = hiltViewModel(),
    albumList: AlbumList,
    onBack: () -> Unit,
    dispatchAdapter: ActionDispatchAdapter
) {
    AlbumListContent(
        albumList,
        viewModel,
        onBack,
        dispatchAdapter
    )
}
