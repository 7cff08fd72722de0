/*
 * Gates each analytics event on the LOCAL_ANALYTICS_GATEWAY feature flag. When the flag is on, it
 * hands the event to a SendSessionEventJob on the injected dispatcher. That job reads this
 * manager's device id, current user id, preferences, JSON codec and gateway repository. flowFor
 * sets the user id and asFlow clears it, so each event carries whichever user was set most
 * recently.
 */
package analytics.events

import app.analytics.events.AnalyticsEvent
import app.analytics2.AnalyticsGatewayRepository
import app.featureflags3.FeatureFlagSource
import app.model2.User2
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import device.InstallationIdSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import preferences.SecurePreferences

class AnalyticsManager2 constructor(
    deviceIdSource: InstallationIdSource,
    private val dispatcher: CoroutineDispatcher,
    internal val sharedPrefsManager: SecurePreferences,
    internal val analyticsGatewayRepository: AnalyticsGatewayRepository,
    private val featureFlagRepository: FeatureFlagSource
): RecorderSource {
    companion object {
        /**
         * The current UTC time in the Firehose records' format. getFormattedTime builds a new
         * SimpleDateFormat per call, because instances are not safe to share across threads.
         */
        fun currentTimestamp(): String = FirehoseEventSink.getFormattedTime()
    }

    /**
     * Read once at construction, so every event from this instance carries the same device id.
     */
    internal val deviceId = deviceIdSource.getInstallationId()
    /**
     * Null means no user is set, and events are then built with a null user id.
     */
    internal var userId: String? = null

    internal val json: Json = Json { ignoreUnknownKeys = true }

    init {
        ErrorLogger.log("Init")
    }

    override suspend fun collect(event: AnalyticsEvent) {
        val analyticsEnabled = featureFlagRepository.isEnabled(
            AppFeatureFlag.LOCAL_ANALYTICS_GATEWAY
        )
        // With the flag off, the event is dropped without running the job or touching the session
        // preferences.
        if (!analyticsEnabled) return
        withContext(dispatcher) {
            // collect suspends until the job finishes, and the Result returned by send is
            // discarded.
            SendSessionEventJob(event, this@AnalyticsManager2).send()
        }
    }

    override fun asFlow() {
        userId = null
    }

    override fun flowFor(user: User2) {
        userId = user.id
    }
}
