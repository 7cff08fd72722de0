/*
 * Reports errors to the Datadog logger at error level and also passes the exception to
 * gs0.a_2.a.f.
 */
package app.startup

import analytics.events.DatadogInitializer
import app.errors2.ErrorListener
import javax.inject.Inject

class DataDogErrorLogger @Inject constructor(
    private val dataDogAnalytics: DatadogInitializer
) : ErrorListener {
    override fun onError(message: String?, throwable: Exception) {
        // Picks the first non-null text: a null message with an exception message of "timeout"
        // logs "timeout", and if both are null it logs "no_message".
        val text = message ?: throwable.message ?: "no_message"
        val logger = dataDogAnalytics.logger
        // Logger.e merges the logger's own attributes and tags into this entry.
        val attributes = LinkedHashMap<String, Any?>()
        attributes.putAll(emptyMap())
        logger.e(text, throwable, attributes)
        gs0.a_2.a.f(throwable)
    }
}
