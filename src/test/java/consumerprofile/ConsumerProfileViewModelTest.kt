/*
 * Builds ConsumerProfileViewModel through the session rule with a consumerId in its
 * SavedStateHandle. It waits for the state to leave Loading and checks the profile content the
 * state settles on. The first test runs signed out. The second signs in both the backend and the
 * app session first, and only then calls loaded, so the view model is created with the user
 * already signed in.
 */
package consumerprofile

import androidx.lifecycle.SavedStateHandle
import app.profile.state.DetailsContent
import app.profile.state.Loading
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reviewer profile's ViewModel (7200) from the component's map: a signed-out user looks a
 * reviewer up through the public endpoint (the stand-in refuses consumer-app calls without a
 * token); the signed-in user's own profile carries their member-since date and counts.
 */
@RunWith(RobolectricTestRunner::class)
class ConsumerProfileViewModelTest {

    @get:Rule val session = ViewModelSession()

    /**
     * Passes the id under the "consumerId" key of the saved state. It waits at most SCREEN_WAIT_MS
     * for the first non-Loading state. Both a timeout (null) and a non-Loading state other than
     * DetailsContent fail, with the current state in the message.
     */
    private fun loaded(consumerId: String): DetailsContent = runBlocking {
        val viewModel = session.viewModel(ConsumerProfileViewModel::class.java, SavedStateHandle(mapOf("consumerId" to consumerId)))
        withTimeoutOrNull(SCREEN_WAIT_MS) { viewModel.state.first { it !is Loading } } as? DetailsContent
            ?: error("not loaded: ${viewModel.state.value}")
    }

    @Test
    fun aSignedOutUserSeesAReviewersProfileThroughThePublicLookup() {
        val profile = loaded("consumer-9").content
        assertEquals("Sam R", profile.displayName)
        assertEquals(listOf("Safe and friendly"), profile.reviews.map { it.title })
        assertEquals(listOf("Bright Spark Electrics"), profile.reviews.map { it.tradeName })
        assertEquals(1, profile.numberOfReviews)
    }

    @Test
    fun theSignedInUsersOwnProfileCarriesTheirMemberSinceDate() {
        session.backend.signIn()
        session.signIn()
        val profile = loaded("consumer-1").content
        assertEquals("Sam T", profile.displayName)
        assertEquals("2024-05-01", profile.memberSince)
        assertFalse(profile.isAnonymous)
        // The user's own profile is expected to have no reviews, unlike consumer-9, which has one.
        assertEquals(0, profile.numberOfReviews)
    }
}
