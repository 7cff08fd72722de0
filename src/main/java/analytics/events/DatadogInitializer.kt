/*
 * Starts the Datadog SDK, with its RUM, tracing and logs features, as soon as the class is
 * constructed, and keeps its user identity in step with the app's user. The init block must run
 * Datadog.initialize first, because RUM, tracing and logs are enabled on the core it creates. The
 * stored consent flag is read once, before initialization, and decides the SDK's tracking consent.
 * flowFor and asFlow set and clear the user attached to later events; collect forwards nothing.
 */
package analytics.events

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.metric.networksettled.TimeBasedInitialResourceIdentifier
import com.datadog.android.trace.DatadogTracing
import com.datadog.android.trace.GlobalDatadogTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import config.ConfigProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import app.analytics.events.AnalyticsEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import prefs.SecurePreferences
import app.startup.SecurePreferencesStore
import app.model2.User2 as User

/**
 * Sets up Datadog (core, RUM, tracing and logs) when created and passes
 * the signed-in user on to it.
 */
class DatadogInitializer @Inject constructor(
    @ApplicationContext context: Context,
    configProvider: ConfigProvider,
    sharedPrefsManager: SecurePreferences,
) : RecorderSource {

    /** Stored consent; granted when the user has not made a choice yet. */
    val trackingConsent: Boolean? =
        (sharedPrefsManager as SecurePreferencesStore)
            .encryptedPrefs
            .takeIf { it.contains("tracking_consent") }
            ?.getBoolean("tracking_consent", false) ?: true

    /**
     * Used both as the core's service and the logger's service, so both report under the same
     * name.
     */
    val serviceName: String = configProvider.datadogService()

    /**
     * Assigned once in init, only after Logs.enable, since a logger needs the logs feature to be
     * enabled.
     */
    val logger: Logger

    /**
     * Reading the preferences needs the injected SecurePreferences to be a SecurePreferencesStore,
     * or construction throws ClassCastException.
     */
    init {
        val configuration = Configuration.Builder(
            configProvider.datadogClientToken(),
            "production",
            "prod",
            serviceName,
        )
            .setFirstPartyHosts(listOf("service.example"))
            .useSite(DatadogSite.EU1)
            .setUseDeveloperModeWhenDebuggable(true)
            .setCrashReportsEnabled(true)
            .build()
        Datadog.initialize(
            context,
            configuration,
            when (trackingConsent) {
                true -> TrackingConsent.GRANTED
                false -> TrackingConsent.NOT_GRANTED
                null -> TrackingConsent.PENDING
            },
        )
        Rum.enable(
            RumConfiguration.Builder(configProvider.datadogApplicationId())
                .trackUserInteractions()
                .trackBackgroundEvents(true)
                .trackFrustrations(true)
                .setSessionSampleRate(0f)
                .trackLongTasks(TimeUnit.SECONDS.toMillis(60L))
                .setInitialResourceIdentifier(TimeBasedInitialResourceIdentifier())
                .build(),
        )
        Trace.enable(TraceConfiguration.Builder().build())
        // registerIfAbsent keeps a tracer that is already registered globally, so this tracer is
        // installed only by the first instance.
        GlobalDatadogTracer.registerIfAbsent(DatadogTracing.newTracerBuilder().build())
        Logs.enable(LogsConfiguration.Builder().build())
        // A remote sample rate of 100 sends every log, and bundling with trace attaches the active
        // span to each entry.
        logger = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setRemoteSampleRate(100.0f)
            .setBundleWithTraceEnabled(true)
            .setName("AndroidLogger")
            .setService(serviceName)
            .build()
            .peekAtEnvironment()
        gs0.a_2.a.c("Datadog initialized: ${Datadog.isInitialized()}")
    }

    override suspend fun collect(event: AnalyticsEvent) {
        // Datadog collects its own events; nothing is forwarded here.
    }

    /**
     * Removes the user info set by flowFor, so later Datadog events carry no user.
     */
    override fun asFlow() {
        Datadog.clearUserInfo()
    }

    override fun flowFor(user: User) {
        // Id, display name and email are attached to every later RUM event and log until asFlow
        // clears them.
        Datadog.setUserInfo(user.userId, user.displayName, user.email)
    }

    /**
     * Runs inside the logger's builder chain and returns the same logger, so every entry it writes
     * carries these build tags.
     */
    private fun Logger.peekAtEnvironment(): Logger =
        also {
            addTag("build_type:release")
            addAttribute("version_code", 1119)
            addAttribute("version_name", "1.8.19 (1119)")
        }

    companion object
}
