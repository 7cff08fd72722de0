package app.featureflags3

import androidx.test.core.app.ApplicationProvider
import app.di5.ApplicationComponentImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feature flags the app gets from its component: the bundled datafile plus the local flags. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagRepositoryTest {

    private val component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))

    @Test
    fun bundledDatafileWithLocalFlags() {
        val repository = component.featureFlagSourceProvider.get() as FeatureFlagRepository
        assertSame(repository, component.featureFlagSourceProvider.get())

        val flags = repository.loadFeatureFlagConfig().featureFlags
        assertEquals(listOf("LOCAL_ANALYTICS_GATEWAY"), flags.map { it.key })
        assertEquals("local_analytics_gateway_enabled", flags.single().id)
        // A local flag has no variables and an unknown key has no flag: both default to off.
        assertFalse(repository.isDefaultEnabled("LOCAL_ANALYTICS_GATEWAY"))
        assertFalse(repository.isDefaultEnabled("noSuchFlag"))
    }
}
