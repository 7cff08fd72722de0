/*
 * Each test builds the view model through ViewModelSession with AddPhotosParams serialised as
 * JSON, URL-encoded and put under the params key, the form a route argument takes. Photos are
 * content URIs whose last path segment is a short name, so order and identity are checked by that
 * segment. Results come from the state flow: the ui part for the photos shown and the navigation
 * part for the single event a step emits.
 */
package addphotos.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.search.AddPhotosParams
import com.ralravan.consumer.core.model.search.AddPhotosSource
import com.ralravan.consumer.core.model.search.QuestionFormat
import com.ralravan.consumer.core.model.search.ZendeNexEventData
import kotlinx.serialization.json.Json
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendenex.ui.AddPhotosUserInteraction
import zendenex.ui.NavigateBackToZendeNex
import zendenex.ui.NavigateToJobDescriptionWithImages

/**
 * The funnel's add-photos step: QuestionnaireViewModel from the component's ViewModel map, opened
 * by the start options (on to the job description) or by a photo question (back to the questions).
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireViewModelTest {

    @get:Rule val session = ViewModelSession()

    private val address = Address("addr-1", "10 Downing Street", city = "London", postcode = "SW1A 2AA")
    private val plumbing = SelectedCategory(1, 1, "Plumbing", "Tap repair", emptyList(), "tap", null)

    private fun viewModel(params: AddPhotosParams): QuestionnaireViewModel {
        val args = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(AddPhotosParams.serializer(), params))))
        return session.viewModel(QuestionnaireViewModel::class.java, args)
    }

    private fun uris(vararg names: String) = names.map { Uri.parse("content://media/external/images/$it") }

    @Test
    fun photosPastTheLimitAreNotTakenAndARemovedOneDoesNotGoOn() {
        val viewModel = viewModel(AddPhotosParams(address, plumbing, null, ""))
        // Six picked with room for five: the sixth is dropped, and the kept ones stay in picking
        // order.
        viewModel.onUserInteraction(AddPhotosUserInteraction.AddImages(uris("1", "2", "3", "4", "5", "6")))
        val picked = viewModel.state.value.ui.imageObjects!!.images
        assertEquals(listOf("1", "2", "3", "4", "5"), picked.map { it.url.substringAfterLast('/') })

        viewModel.onUserInteraction(AddPhotosUserInteraction.RemoveImage(picked[1]))
        // A photo added after a removal takes a new id.
        viewModel.onUserInteraction(AddPhotosUserInteraction.AddImages(uris("7")))
        viewModel.onUserInteraction(AddPhotosUserInteraction.Next)

        val next = viewModel.state.value.navigation.events.single() as NavigateToJobDescriptionWithImages
        assertEquals(listOf("1", "3", "4", "5", "7"), next.images!!.images.map { it.url.substringAfterLast('/') })
        // The ids trace the rule: 1 to 5 went to the first five, removing id 2 frees nothing, and
        // the photo named 7 gets 6, the next unused id.
        assertEquals(listOf(1, 3, 4, 5, 6), next.images!!.images.map { it.id })
    }

    @Test
    fun aRequiredPhotoQuestionRefusesNextWithoutAPhotoAndHandsThePhotosBack() {
        val event = ZendeNexEventData("SW1A 2AA", 1, "tap", QuestionFormat.PHOTO_UPLOAD, "q1-3", "Show us the problem", 3, "", "", "")
        // The source carries the question's title, which the state's title must show, and is a
        // required photo question.
        val source = AddPhotosSource.ZendeNex("Show us the problem", null, 0.75f, null, true, event)
        val viewModel = viewModel(AddPhotosParams(address, plumbing, null, "add_photo_result", source))
        assertEquals("Show us the problem", viewModel.state.value.ui.title)

        viewModel.onUserInteraction(AddPhotosUserInteraction.Next)
        // Next without a photo on a required question leaves no navigation event at all.
        assertTrue(viewModel.state.value.navigation.events.isEmpty())

        viewModel.onUserInteraction(AddPhotosUserInteraction.AddImages(uris("1")))
        viewModel.onUserInteraction(AddPhotosUserInteraction.Next)
        val back = viewModel.state.value.navigation.events.single() as NavigateBackToZendeNex
        // The photos handed back are exactly those in the state, as one ImageObjects, so the
        // questions get the same ids and URIs.
        assertEquals(ImageObjects(listOf(viewModel.state.value.ui.imageObjects!!.images.single())), back.images)
    }
}
