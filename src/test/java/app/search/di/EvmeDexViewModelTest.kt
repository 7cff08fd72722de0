package app.search.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.nav.events.Loaded
import app.trade.details.TradeDetailsViewModel
import com.ralravan.consumer.core.model.JobRecommendation
import jobrejectinteraction.EvmeDexInteraction
import jobrejectstate.EvmeDexMessage
import jobrejectstate.EvmeDexNavigation
import jobrejectstate.EvmeDexStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rejecting a recommended job: EvmeDexViewModel from the component's ViewModel map (index 43)
 * keeps the rejection, and the search home (index 52) over the backend stand-in leaves
 * the recommendation out.
 */
@RunWith(RobolectricTestRunner::class)
class EvmeDexViewModelTest {

    @get:Rule val session = ViewModelSession()

    @Before
    fun start() {
        // Signed in as the sign-in page does, so the user's own recommendations are shown.
        session.signIn()
    }

    private inline fun <reified T : ViewModel> viewModel(args: SavedStateHandle = SavedStateHandle()): T = session.viewModel(T::class.java, args)

    // The rejection screen's route arguments (EvmeDexScreenRoute).
    private fun rejecting(recommendationId: String) = viewModel<EvmeDexViewModel>(SavedStateHandle(mapOf("recommendationId" to recommendationId)))

    private fun TradeDetailsViewModel.recommended(condition: (List<JobRecommendation>) -> Boolean): List<JobRecommendation> = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiState.first { (it.ui as? Loaded)?.details?.recommendedJobs?.let(condition) == true } }
            ?.let { (it.ui as Loaded).details.recommendedJobs } ?: error("not shown: ${uiState.value}")
    }

    @Test
    fun aRejectedRecommendationLeavesTheSearchHomeAndTheScreenCloses() {
        val home = viewModel<TradeDetailsViewModel>()
        val plumbing = home.recommended { it.isNotEmpty() }.single()
        assertTrue(plumbing is JobRecommendation.User)
        assertEquals("Plumbing", plumbing.category.label)
        // An id that names no recommendation keeps nothing and tells the user.
        val unknown = rejecting("")
        unknown.onUserInteraction(EvmeDexInteraction("Not a priority"))
        val failed = runBlocking { withTimeoutOrNull(SCREEN_WAIT_MS) { unknown.uiState.first { it.message.events.isNotEmpty() } } }!!
        assertEquals(setOf<Any>(EvmeDexMessage.RejectionFailed), failed.message.events)
        assertEquals(EvmeDexStatus.IDLE, failed.status)
        assertTrue(failed.navigation.events.isEmpty())
        unknown.onMessageConsumed(EvmeDexMessage.RejectionFailed)
        assertTrue(unknown.uiState.value.message.events.isEmpty())

        val rejection = rejecting(plumbing.category.id.toString())
        rejection.onUserInteraction(EvmeDexInteraction("Not a priority"))
        val done = runBlocking { withTimeoutOrNull(SCREEN_WAIT_MS) { rejection.uiState.first { it.navigation.events.isNotEmpty() } } }!!
        assertEquals(setOf<Any>(EvmeDexNavigation.Close), done.navigation.events)
        // The search home shows the seasonal recommendations in its place.
        val shown = home.recommended { jobs -> jobs.none { it is JobRecommendation.User } }
        assertEquals("Electrical", shown.single().category.label)
        rejection.onNavigationConsumed(EvmeDexNavigation.Close)
        assertTrue(rejection.uiState.value.navigation.events.isEmpty())
    }
}
