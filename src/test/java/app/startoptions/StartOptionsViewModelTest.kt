/*
 * Tests StartOptionsViewModel as ViewModelSession builds it, with its route arguments encoded the
 * way navigation stores them. The first test walks a custom start through a refused Continue, a
 * past date and a future date to the single photos navigation event and its consumption. The
 * second checks that an unknown category id shows the generic error, and that after the server
 * stops, Retry ends in the network error. Each test waits for state through shown, which fails
 * with the last state seen if nothing matches in time.
 */
package app.startoptions

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.foundation.core.model.error.SimpleError
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * When the job should start: StartOptionsViewModel from the component's ViewModel map, with the
 * category's start options from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartOptionsViewModelTest {

    /**
     * The rule owns the backend and the component for each test; viewModel and backend both reach
     * it.
     */
    @get:Rule val session = ViewModelSession()
    /**
     * A getter, so each use reads the session's current backend instead of one captured when the
     * field was built.
     */
    private val backend get() = session.backend

    /**
     * Serialized into the "address" argument of every view model the tests build.
     */
    private val address = Address("addr-1", "10 Downing Street", city = "London", postcode = "SW1A 2AA")

    // The route's arguments as navigation stores them: URL-encoded JSON.
    private fun viewModel(categoryId: Int): StartOptionsViewModel {
        // The id fills both leading fields, so 1 gives a category whose start options load and 999
        // gives one the backend rejects.
        val category = SelectedCategory(categoryId, categoryId, "Plumbing", "Leaking tap", emptyList(), "tap", null)
        // Each value is JSON that UrlCodec then encodes, matching what the view model decodes from
        // its SavedStateHandle.
        val args = SavedStateHandle(mapOf(
            "address" to UrlCodec.encode(Json.encodeToString(Address.serializer(), address)),
            "category" to UrlCodec.encode(Json.encodeToString(SelectedCategory.serializer(), category)),
        ))
        return session.viewModel(StartOptionsViewModel::class.java, args)
    }

    /**
     * Collects state until a value satisfies condition; if SCREEN_WAIT_MS passes first,
     * withTimeoutOrNull yields null and the error reports the last value.
     */
    private fun StartOptionsViewModel.shown(condition: (StartOptionsState) -> Boolean): StartOptionsState = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { state.first(condition) } ?: error("not shown: ${state.value}")
    }

    @Test
    fun aCustomStartNeedsAFutureDateBeforeThePhotosStep() {
        val viewModel = viewModel(1)
        val loaded = viewModel.shown { it.ui !is StartOptionsUi.Loading }.ui as StartOptionsUi.Loaded
        // Category 1's options arrive in this order, and only "custom" has a custom date, so
        // single below finds exactly one.
        assertEquals(listOf("asap", "within-2-weeks", "custom"), loaded.options.map { it.id })
        val custom = loaded.options.single { it.hasCustomDate }

        // Continue before a date is picked for the custom start is refused.
        viewModel.onUserInteraction(StartOptionsUserInteraction.SelectOption(custom))
        viewModel.onUserInteraction(StartOptionsUserInteraction.Continue)
        // With the custom option chosen but no date, Continue only flags missingChoice and queues
        // no navigation.
        assertTrue(viewModel.state.value.missingChoice)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())

        // Yesterday is refused and marked invalidDate; three days ahead is accepted below.
        viewModel.onUserInteraction(StartOptionsUserInteraction.SelectDate(LocalDate.now().minusDays(1)))
        assertTrue(viewModel.state.value.invalidDate)
        val date = LocalDate.now().plusDays(3)
        viewModel.onUserInteraction(StartOptionsUserInteraction.SelectDate(date))
        viewModel.onUserInteraction(StartOptionsUserInteraction.Continue)

        // The expected event carries the custom option's id and title together with the picked
        // date.
        val next = StartOptionsNavigation.NavigateToAddPhotos(PreferredStart(custom.id, custom.title, true, date))
        assertEquals(setOf<Any>(next), viewModel.state.value.navigation.events)
        // Consuming the event removes it from the set, so the screen would not navigate twice.
        viewModel.onNavigationConsumed(next)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun aCategoryTheServiceDoesNotKnowShowsTheErrorAndRetriesOnAsk() {
        val viewModel = viewModel(999)
        // Category 999 loads to a GENERIC error rather than staying in Loading.
        assertEquals(StartOptionsUi.Error(SimpleError.GENERIC), viewModel.shown { it.ui !is StartOptionsUi.Loading }.ui)

        // With the server down, the retried request cannot connect, so the error becomes NETWORK
        // instead of GENERIC.
        backend.server.stop()
        viewModel.onUserInteraction(StartOptionsUserInteraction.Retry)
        assertEquals(StartOptionsUi.Error(SimpleError.NETWORK), viewModel.shown { it.ui == StartOptionsUi.Error(SimpleError.NETWORK) }.ui)
    }
}
