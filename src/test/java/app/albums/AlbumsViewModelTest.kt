/*
 * Checks that AlbumsViewModel turns the album list carried in its route argument into one preview
 * per album. The main dispatcher is set to Unconfined before each test and reset after it, and the
 * ViewModel is given Unconfined too. As a result its state is already built when it is read
 * straight after construction.
 */
package app.albums

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import app.gallery.AlbumPreview
import com.ralravan.consumer.core.model.trade.AlbumList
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

/** A trade's album list previews each album its route carries. */
@RunWith(RobolectricTestRunner::class)
class AlbumsViewModelTest {

    @Before
    fun start() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun stop() = Dispatchers.resetMain()

    @Test
    fun eachAlbumShowsTwoThumbnailsItsTitleAndItsItemCount() {
        // The second item has no url, so the thumbnails are the first two urls that exist, 1.jpg
        // and 2.jpg, while the count of 4 takes in every item.
        val bathrooms = Gallery(
            "album-1", "Bathrooms",
            listOf(Item(url = "https://images.example.invalid/1.jpg"), Item(), Item(url = "https://images.example.invalid/2.jpg"), Item(url = "https://images.example.invalid/3.jpg")),
        )
        // An album with no items previews with no thumbnails and a count of 0.
        val empty = Gallery("album-2", "Kitchens", emptyList())
        // Encoded as JSON and then through UrlCodec, the same form the route stores.
        val handle = SavedStateHandle(mapOf("albumList" to UrlCodec.encode(Json.encodeToString(AlbumList.serializer(), AlbumList(listOf(bathrooms, empty))))))

        val state = AlbumsViewModel(handle, Dispatchers.Unconfined).state.value as AlbumsViewModel.AlbumsState.Albums
        assertEquals(
            listOf(
                AlbumPreview(listOf("https://images.example.invalid/1.jpg", "https://images.example.invalid/2.jpg"), "Bathrooms", 4, bathrooms),
                AlbumPreview(emptyList(), "Kitchens", 0, empty),
            ),
            state.albumList,
        )
    }
}
