/*
 * Builds the job-description ViewModel from the session's component with its route params in a
 * SavedStateHandle, then drives it only through onUserInteraction and reads the result from
 * state.value. Validation appears as state.value.error. A successful Continue appears as an event
 * in state.value.navigation.events, which stays there until onNavigationConsumed removes it.
 */
package app.hilt.module

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import kotlinx.serialization.json.Json
import landing.BackendSession
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The job description step: its ViewModel (ChatViewModel, by its key) from the component's map. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

    @get:Rule val session = ViewModelSession()

    private val category = SelectedCategory(1, 1, "Plumbing", "Tap repair", emptyList(), "tap", null)
    private val address = Address("addr-1", "10 Downing Street", city = "London", postcode = "SW1A 2AA")

    private fun viewModel(message: String?): ChatViewModel {
        val params = JobDescriptionParams(category, address, imageObjects = null, message = message)
        // The params go in as JSON, then URL-encoded, under the key "params", the form in which
        // session.viewModel passes them to ChatViewModel.
        val args = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(JobDescriptionParams.serializer(), params))))
        return session.viewModel(ChatViewModel::class.java, args)
    }

    /**
     * Waits on the main thread until an event appears, because Continue may post it
     * asynchronously. It returns the whole set, so callers can assert that there is exactly one
     * event.
     */
    private fun ChatViewModel.navigation(): Set<Any> {
        BackendSession.awaitMain { state.value.navigation.events.isNotEmpty() }
        return state.value.navigation.events
    }

    @Test
    fun anEmptyDescriptionIsRefusedAndAWrittenOneGoesOnTrimmed() {
        session.signIn()
        val viewModel = viewModel(null)
        // Whitespace only, so the trimmed description is empty: Continue then sets EMPTY and posts
        // no navigation.
        viewModel.onUserInteraction(JobDescriptionUserInteraction.DescriptionChanged("   "))
        viewModel.onUserInteraction(JobDescriptionUserInteraction.ContinueClicked)
        assertEquals(JobDescriptionError.EMPTY, viewModel.state.value.error)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())

        viewModel.onUserInteraction(JobDescriptionUserInteraction.DescriptionChanged("  The kitchen tap drips. "))
        // A non-blank edit clears the earlier EMPTY error at once, before Continue is pressed
        // again.
        assertEquals(null, viewModel.state.value.error)
        viewModel.onUserInteraction(JobDescriptionUserInteraction.ContinueClicked)
        // The event carries the trimmed text: "  The kitchen tap drips. " becomes "The kitchen tap
        // drips.".
        val next = JobDescriptionNavigation.Continue("The kitchen tap drips.")
        assertEquals(setOf<Any>(next), viewModel.navigation())
        viewModel.onNavigationConsumed(next)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun theRouteMessageIsKept() {
        // Needs no sign-in: the message from the route params becomes the initial description
        // unchanged.
        assertEquals("Leaking tap", viewModel("Leaking tap").state.value.description)
    }
}
