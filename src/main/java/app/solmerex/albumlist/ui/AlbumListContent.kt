/*
 * Shows the albums from the view model's state inside a Scaffold whose top bar offers back and
 * counts the galleries of the albumList passed in. Each new state value redraws the body as a
 * progress indicator, an error text, or a lazy list of tappable album rows. A tapped row hands its
 * gallery to the dispatch adapter.
 */
package app.solmerex.albumlist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.albums.AlbumsViewModel
import app.viewmodel.dispatch.ActionDispatchAdapter
import coil.compose.AsyncImage
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.AlbumList

/**
 * The trade's albums from the view model's state, one row each (its first thumbnails, title and
 * item count); a tapped album goes to the dispatch adapter and back to onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AlbumListContent(
    albumList: AlbumList,
    viewModel: AlbumsViewModel,
    onBack: () -> Unit,
    dispatchAdapter: ActionDispatchAdapter,
) {
    // Delegating with by makes the when below recompose on each value the state flow emits.
    val state by viewModel.state.collectAsState()
    Scaffold(
        modifier = Modifier.testTag("AlbumListScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.trade_profile_albums, albumList.galleries.size)) },
                navigationIcon = { TextButton(onClick = onBack) { Text("Back") } },
            )
        },
    ) { padding ->
        when (val current = state) {
            is AlbumsViewModel.AlbumsState.Albums -> LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                // Each row is tagged with its gallery id, and a tap passes the gallery itself, not
                // the album wrapper, to the dispatch adapter.
                items(current.albumList) { album ->
                    Row(
                        Modifier.testTag("TAG_ALBUM" + album.gallery.id).clickable { dispatchAdapter(album.gallery) }.padding(16.dp)
                    ) {
                        // Every thumbnail URL in the album is drawn side by side, each cropped
                        // into a 64dp square; the row itself puts no limit on how many.
                        album.thumbnails.forEach { url ->
                            AsyncImage(model = url, contentDescription = null, modifier = Modifier.size(64.dp), contentScale = ContentScale.Crop)
                        }
                        Column(Modifier.padding(start = 12.dp)) {
                            Text(album.title)
                            // The count comes from album.size, not from the thumbnails shown; for
                            // example, 3 thumbnails with a size of 12 read "12 photos".
                            Text("${album.size} photos")
                        }
                    }
                }
            }
            is AlbumsViewModel.AlbumsState.Error -> Text("Error", Modifier.padding(padding))
            // Progress is matched by equality as an object, while Albums and Error are matched by
            // type.
            AlbumsViewModel.AlbumsState.Progress -> CircularProgressIndicator(Modifier.padding(padding))
        }
    }
}
