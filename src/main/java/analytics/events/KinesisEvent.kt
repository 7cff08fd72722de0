/*
 * Defines the JSON shape of one Firehose record, with snake_case keys set through SerialName. The
 * timestamp defaults to the time the object is constructed. os and platform take fixed values
 * unless given.
 */
package analytics.events

import com.ralravan.frontendanalytics.FrontendAnalyticsEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.managers.analytics.KinesisEvent")
data class KinesisEvent(
    @SerialName("device_id") val deviceId: String,
    val session: String,
    @SerialName("user_id") val userId: String?,
    @SerialName("event_name") val eventName: String,
    @SerialName("extra_params")
    val extraParams: FrontendAnalyticsEvent?,
    @SerialName("ts")
    val timestamp: String = FirehoseEventSink.getFormattedTime(),
    @SerialName("app_version") val appVersion: String,
    val os: String = "Android",
    val platform: String = "android",
    val environment: String,
)
