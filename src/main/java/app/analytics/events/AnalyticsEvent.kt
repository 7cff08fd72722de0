package app.analytics.events

import com.ralravan.frontendanalytics.FrontendAnalyticsEvent

/**
 * The parent of every tracked event: a name, a flag for a positive completion and, for most
 * events, an extraParams payload that the sinks send with the name.
 *
 * Older events override eventName instead of name; each of the two reads the other, so every
 * event overrides one of them.
 */
sealed class AnalyticsEvent {
    open val name: String get() = eventName
    open val eventName: String get() = name
    abstract val isPositiveCompletion: Boolean
    open val extraParams: FrontendAnalyticsEvent? get() = null

    // The payload under the name the Kinesis senders use.
    val params: FrontendAnalyticsEvent? get() = extraParams

    fun name(): String = name

    fun properties(): FrontendAnalyticsEvent? = extraParams

    // A positive completion is what asks for the user's review.
    fun requiresQuaveTra(): Boolean = isPositiveCompletion
}
