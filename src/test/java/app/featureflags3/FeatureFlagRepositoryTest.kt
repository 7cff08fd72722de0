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
        // The datafile's remote flags, then the local one.
        assertEquals("LOCAL_ANALYTICS_GATEWAY", flags.last().key)
        assertEquals("local_analytics_gateway_enabled", flags.last().id)
        // The bundled flags and the local one default to off, and an unknown key has no flag.
        flags.forEach { assertFalse(it.key, repository.isDefaultEnabled(it.key)) }
        assertFalse(repository.isDefaultEnabled("noSuchFlag"))
    }
}
