/*
 * Sends analytics events to the Braze SDK. The constructor configures Braze with the API key and
 * endpoint from ConfigProvider, then enables or disables the SDK according to isEnabled. collect
 * serializes an event's optional properties with kotlinx.serialization, wraps them in
 * BrazeProperties and logs a custom event under the event's name. asFlow and flowFor pass either
 * null or the given user's id to changeUser.
 */
package analytics.events

import android.content.Context
import app.analytics.events.AnalyticsEvent
import app.config.ConfigProvider
import app.model2.User2
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import com.ralravan.frontendanalytics.FrontendAnalyticsEvent
import org.json.JSONObject

class BrazeAnalyticsTool(
    private val context: Context,
    configProvider: ConfigProvider,
    isEnabled: Boolean,
) : RecorderSource {

    /**
     * encodeDefaults keeps properties that hold their default values, and explicitNulls = false
     * leaves null-valued properties out of the JSON.
     */
    private val json = kotlinx.serialization.json.Json { encodeDefaults = true; explicitNulls = false }
    private val serializer = FrontendAnalyticsEvent.serializer()

    init {
        gs0.a_2.a.c("Init")
        // Configuration runs before the enable or disable call, so either branch acts on an
        // already configured SDK.
        Braze.configure(
            context,
            BrazeConfig.Builder()
                .setApiKey(configProvider.brazeApiKey())
                .setIsLocationCollectionEnabled(false)
                .setIsTouchModeRequiredForHtmlInAppMessages(true)
                .setInAppMessageTestPushEagerDisplayEnabled(true)
                .setHandlePushDeepLinksAutomatically(true)
                .setSmallNotificationIcon("ic_notification")
                .setLargeNotificationIcon("ic_notification")
                .setCustomEndpoint(configProvider.brazeEndpoint())
                .build(),
        )

        if (isEnabled) {
            Braze.enableSdk(
                context,
            )
        } else {
            Braze.disableSdk(
                context,
            )
        }
    }

    override suspend fun collect(event: AnalyticsEvent) {
        // properties is null when the event has none, and the event is then logged with no
        // properties.
        val properties =
            event.properties()?.let { property ->
                val json = json.encodeToString(serializer, property)
                // Parsing the serialized string into an org.json JSONObject gives the form the
                // BrazeProperties constructor takes.
                val jsonObject = JSONObject(json)
                gs0.a_2.a.c("Extra params: $jsonObject")
                BrazeProperties(
                    jsonObject,
                )
            }

        gs0.a_2.a.c("Event: ${event.name()}")
        Braze.getInstance(
            context,
        ).logCustomEvent(
            event.name(),
            properties,
        )
    }

    /**
     * Passes null to changeUser; flowFor passes a real user id instead.
     */
    override fun asFlow() {
        Braze.getInstance(
            context,
        ).changeUser(
            null,
        )
    }

    override fun flowFor(
        user: User2,
    ) {
        Braze.getInstance(
            context,
        ).changeUser(
            user.id,
        )
    }
}
