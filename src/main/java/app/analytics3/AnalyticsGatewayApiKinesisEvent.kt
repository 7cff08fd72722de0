/*
 * Describes one analytics event record for kotlinx.serialization. The property names map to
 * snake_case keys such as device_id, event_name and ts, and extra_params is encoded through a
 * custom polymorphic serializer.
 */
package app.analytics3

import com.ralravan.frontendanalytics.AnalyticsEventPolymorphicSerializer
import com.ralravan.frontendanalytics.FrontendAnalyticsEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userId and extraParams may be null. The os and platform defaults fill in Android values
 * when the caller leaves them out.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.analytics.AnalyticsGatewayApiKinesisEvent")
data class AnalyticsGatewayApiKinesisEvent(
    @SerialName("device_id")
    val deviceId: String,
    val session: String,
    @SerialName("user_id")
    val userId: String?,
    @SerialName("event_name")
    val eventName: String,
    @SerialName("extra_params")
    @Serializable(with = AnalyticsEventPolymorphicSerializer::class)
    val extraParams: FrontendAnalyticsEvent?,
    @SerialName("ts")
    val timestamp: String,
    @SerialName("app_version")
    val appVersion: String,
    val os: String = "Android",
    val platform: String = "android"
)
