/*
 * Holds the state for the album list screen. The AlbumList comes from the navigation route in
 * SavedStateHandle. It is turned into album previews on a coroutine in viewModelScope, and the
 * result is published through a read-only StateFlow. State starts as Progress and switches to
 * Albums once that coroutine runs. refreshState is a separate event flow that starts empty.
 */
package app.albums

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.emptyStateEvent
import app.coroutines.DispatcherProvider
import app.gallery.AlbumPreview
import app.gallery.toAlbumPreviews
import app.navigation.getRoute
import app.solmerex.albumlist.AlbumListScreenRoute
import com.ralravan.consumer.core.model.trade.AlbumList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AlbumsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = DispatcherProvider.default,
) : ViewModel() {
    /**
     * Resolved once, at construction, from the route arguments using AlbumListScreenRoute's
     * typeMap.
     */
    private val albumList: AlbumList =
        savedStateHandle.getRoute(AlbumListScreenRoute::class, AlbumListScreenRoute.typeMap).albumList

    private val apiResource = MutableStateFlow<AlbumsState>(AlbumsState.Progress)
    /**
     * Exposes apiResource without its setter, so only this view model can change the state.
     */
    val state: StateFlow<AlbumsState> = apiResource
    val refreshState = MutableStateFlow(emptyStateEvent())

    init {
        // The conversion runs on the injected dispatcher, which is DispatcherProvider.default
        // unless another is passed in.
        viewModelScope.launch(dispatcher) {
            apiResource.value = AlbumsState.Albums(albumList.toAlbumPreviews())
        }
    }

    sealed class AlbumsState {
        data class Albums(val albumList: List<AlbumPreview>) : AlbumsState()
        data class Error(@StringRes val errorResId: Int) : AlbumsState()
        data object Progress : AlbumsState()
    }
}
