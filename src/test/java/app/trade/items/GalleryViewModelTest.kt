/*
 * Builds a three-item album, passes it to GalleryViewModel as URL-encoded JSON under the "gallery"
 * saved-state key, and checks the Images state that results. The state should hold one
 * ImageUiModel per item, in album order, each carrying the item's url and whether its type is
 * VIDEO.
 */
package app.trade.items

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A trade's photo gallery shows the pictures and videos of the album its route carries. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    /**
     * Unconfined replaces the main dispatcher, so main-dispatched work runs at once on the test
     * thread.
     */
    @Before
    fun start() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun stop() = Dispatchers.resetMain()

    @Test
    fun theAlbumsItemsAreShownWithTheirVideosMarked() {
        val gallery = Gallery(
            "album-1", "Bathrooms",
            listOf(
                Item(id = "img-1", type = "IMAGE", url = "https://images.example.invalid/shower.jpg"),
                Item(id = "vid-1", type = "VIDEO", url = "https://images.example.invalid/tour.mp4"),
                Item(id = "img-2", type = "IMAGE"),
            ),
        )
        // The album is encoded the way a route carries it: JSON of the Gallery, then UrlCodec. The
        // third item has no url.
        val handle = SavedStateHandle(mapOf("gallery" to UrlCodec.encode(Json.encodeToString(Gallery.serializer(), gallery))))
        val viewModel = GalleryViewModel(handle, Dispatchers.Unconfined)

        // The state is read straight after construction with no waiting, which relies on the
        // Unconfined dispatcher passed in. The cast fails if the state is anything but Images.
        val state = viewModel.uiStateMirror.value as GalleryViewModel.GalleryState.Images
        // An item without a url gives a null url, and only the VIDEO item is flagged true.
        assertEquals(
            listOf(
                ImageUiModel("https://images.example.invalid/shower.jpg", false),
                ImageUiModel("https://images.example.invalid/tour.mp4", true),
                ImageUiModel(null, false),
            ),
            state.imageList,
        )
    }
}
