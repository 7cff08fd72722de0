/*
 * Shows the photos and videos of one Gallery passed as a route argument. The gallery is read from
 * the saved state when the ViewModel is built. The state starts as Progress, and init replaces it
 * with Images once the items are mapped on the given dispatcher. Screens collect uiStateMirror.
 */
package app.trade.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.flow.retry.SuspendRunner
import com.ralravan.consumer.core.model.trade.Gallery
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import photogallery.route.PhotoGalleryScreenRoute

@HiltViewModel
class GalleryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = SuspendRunner.DispatcherHolder.dispatcher,
) : ViewModel() {

    private val gallery: Gallery =
        savedStateHandle.toRoute<PhotoGalleryScreenRoute>(PhotoGalleryScreenRoute.typeMap).gallery

    private val state =
        MutableStateFlow<GalleryState>(GalleryState.Progress)

    sealed class GalleryState {
        data class Images(val imageList: List<ImageUiModel>) : GalleryState()
        data object Progress : GalleryState()
        data class Error(val errorResId: Int) : GalleryState()
    }

    /**
     * Exposes the same flow, typed as a read-only StateFlow.
     */
    val uiStateMirror: StateFlow<GalleryState> = state

    init {
        // Mapping runs on the injected dispatcher; each gallery image becomes an ImageUiModel with
        // its url and video flag, and rect keeps its default.
        viewModelScope.launch(dispatcher) {
            state.value = GalleryState.Images(
                gallery.images.map { ImageUiModel(imageUrl = it.url, isVideo = it.isVideo) }
            )
        }
    }
}
