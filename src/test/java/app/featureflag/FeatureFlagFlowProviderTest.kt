package app.featureflag

import androidx.test.core.app.ApplicationProvider
import app.di5.ApplicationComponentImpl
import app.featureflags3.FeatureFlagSource
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A flag override in the local flag store changes what the observed flag reads. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagFlowProviderTest {

    private val component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
    private val source = component.featureFlagSourceProvider.get() as FeatureFlagSource
    private val overrides = source.storage as app.featureflags2.FeatureFlagRepository
    private val provider = FeatureFlagFlowProvider(source)

    @Test
    fun anOverrideChangesWhatTheFlagReads() = runBlocking {
        assertFalse(provider.observeFeatureFlag(AppFeatureFlag.PHONE_NUMBER_VERIFICATION).first())
        overrides.setFlagValue("enablePhoneNumberVerification", true)
        assertTrue(provider.observeFeatureFlag(AppFeatureFlag.PHONE_NUMBER_VERIFICATION).first())
        overrides.setFlagValue("enablePhoneNumberVerification", false)
        assertFalse(provider.observeFeatureFlag(AppFeatureFlag.PHONE_NUMBER_VERIFICATION).first())
    }

    @Test
    fun aLocalFlagIsOverriddenUnderItsName() = runBlocking {
        assertFalse(provider.observeFeatureFlag(AppFeatureFlag.LOCAL_ANALYTICS_GATEWAY).first())
        overrides.setFlagValue("LOCAL_ANALYTICS_GATEWAY", true)
        assertTrue(provider.observeFeatureFlag(AppFeatureFlag.LOCAL_ANALYTICS_GATEWAY).first())
        // The flag store is one per process: later tests see the flag off again.
        overrides.setFlagValue("LOCAL_ANALYTICS_GATEWAY", false)
    }
}
