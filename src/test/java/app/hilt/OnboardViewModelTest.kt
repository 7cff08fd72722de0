package app.hilt

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.filter.StateUpdateAction
import app.onboard.state.NavigationAction
import app.onboard.state.NavigationConsumedAction
import app.preferences3.AppStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import landing.SCREEN_WAIT_MS
import landing.StoreFolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Leaving onboarding records that it was shown and raises the navigation event until it is consumed. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OnboardViewModelTest {

    @get:Rule val folder = StoreFolder()
    private lateinit var repository: AppStateRepository

    @Before
    fun start() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        repository = AppStateRepository(PreferenceDataStoreFactory.create(scope = folder.scope) { File(folder.root, "app.preferences_pb") })
        // The store's file exists before the ViewModel writes and the test reads at the same time.
        runBlocking { repository.setOnboardingShown(false) }
    }

    @After
    fun stop() {
        Dispatchers.resetMain()
    }

    @Test
    fun leavingRecordsOnboardingShownAndNavigatesUntilConsumed() = runBlocking {
        val viewModel = OnboardViewModel(repository)

        StateUpdateAction(viewModel, 1).invoke()

        assertEquals(setOf<Any>(NavigationAction), viewModel.state.value.navigation.events)
        withTimeout(SCREEN_WAIT_MS) { while (!repository.onboardingShown.first()) delay(50) }

        viewModel.onNavigationConsumed(NavigationAction)
        assertEquals(emptySet<Any>(), viewModel.state.value.navigation.events)
    }

    @Test
    fun kindZeroLeavesTheConsumedNavigationPending() = runBlocking {
        val viewModel = OnboardViewModel(repository)

        StateUpdateAction(viewModel, 0).invoke()

        withTimeout(SCREEN_WAIT_MS) { while (!repository.onboardingShown.first()) delay(50) }
        assertEquals(setOf<Any>(NavigationConsumedAction), viewModel.state.value.navigation.events)
    }
}
